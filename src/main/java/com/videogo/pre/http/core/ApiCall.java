/*
 * Wraps one Retrofit Call so that an interface method can return ApiCall<T>, through Factory,
 * which RetrofitFactory.createV3 registers. asyncGet runs the blocking get on a shared thread pool
 * and posts the result or the error back to the main looper. get turns three failures into a
 * VideoGoNetSDKException: a failed execute, a missing body, or a BaseRespV3 meta code other than
 * 200. Retrofit lets a Call execute only once.
 */
package com.videogo.pre.http.core;

import android.os.Handler;
import android.os.Looper;

import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.restful.exception.VideoGoNetSDKException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One server call of a Retrofit interface, run when asked. A v3 answer whose meta code is not 200,
 * an HTTP error or a failed connection reaches the listener as a VideoGoNetSDKException.
 */
public class ApiCall<T> {

    /**
     * Shared by every ApiCall: a cached pool starts a thread per concurrent call and reuses idle
     * ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Call<T> call;

    ApiCall(Call<T> call) {
        this.call = call;
    }

    /** Runs the call off the main thread; the listener hears the outcome on the main thread. */
    public void asyncGet(final AsyncListener<T, VideoGoNetSDKException> listener) {
        // Bound to the main looper, not to the calling thread's, so the listener runs on the UI
        // thread whichever thread called asyncGet.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = get();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result, From.REMOTE);
                        }
                    });
                } catch (final VideoGoNetSDKException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        });
    }

    private T get() throws VideoGoNetSDKException {
        Response<T> response;
        try {
            // Any exception here, such as an IOException on a failed connection, becomes the
            // network-error code.
            response = call.execute();
        } catch (Exception e) {
            throw new VideoGoNetSDKException(e.getMessage(), VideoGoNetSDKException.VIDEOGONETSDK_NETWORD_EXCEPTION);
        }
        T body = response.body();
        // Retrofit gives a null body for a non-2xx answer, so a 404 becomes an exception with code
        // 404 and the HTTP message.
        if (body == null) {
            throw new VideoGoNetSDKException(response.message(), response.code());
        }
        // A body that is not a BaseRespV3 skips the check, and a BaseRespV3 without meta counts as
        // success.
        BaseRespV3.Meta meta = body instanceof BaseRespV3 ? ((BaseRespV3) body).meta : null;
        if (meta != null && meta.code != RetrofitFactory.CODE_SUCCESS) {
            throw new VideoGoNetSDKException(meta.message, meta.code);
        }
        return body;
    }

    /** Lets a Retrofit interface method return ApiCall&lt;T&gt;. */
    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit try the next factory.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<BaseRespV3>, bodyType is BaseRespV3, the type the Gson converter reads
            // the body into.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    }
}
