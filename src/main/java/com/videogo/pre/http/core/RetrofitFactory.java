/*
 * createV3 builds a Retrofit with Gson and two call adapters. CheckedCallAdapterFactory wraps
 * RxJava2 Observables with CHECK_META, so a meta code other than 200 becomes an error.
 * ApiCall.Factory serves methods that return ApiCall. await blocks on such an Observable and
 * unwraps that error for the caller. ApiCall and VideoGoNetSDK test against the same CODE_SUCCESS.
 */
package com.videogo.pre.http.core;

import com.videogo.pre.http.bean.v3.BaseRespV3;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.util.LocalInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the v3 server API, at the server LocalInfo names. A v3 answer whose meta code is
 * not 200 reaches the caller as a VideoGoNetSDKException with that code.
 */
public class RetrofitFactory {

    /**
     * The only meta code counted as success; any other value is thrown with its message.
     */
    public static final int CODE_SUCCESS = 200;

    public static Retrofit createV3() {
        // The trailing slash is added because Retrofit rejects a base URL that does not end in
        // '/'. Retrofit tries the adapter factories in the order they are added, so Rx types get
        // the checked adapter and ApiCall types fall through to ApiCall.Factory.
        return new Retrofit.Builder()
                .baseUrl(LocalInfo.getInstance().getServerUrl(false) + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CheckedCallAdapterFactory())
                .addCallAdapterFactory(new ApiCall.Factory())
                .build();
    }

    /**
     * Blocks for a v3 call's answer (off the main thread): a refused call throws its
     * VideoGoNetSDKException, any other failure one with the network-error code.
     */
    public static <T> T await(Observable<T> call) throws VideoGoNetSDKException {
        try {
            // blockingFirst rethrows a checked error wrapped in a RuntimeException, so a
            // VideoGoNetSDKException from CHECK_META arrives as the cause.
            return call.blockingFirst();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof VideoGoNetSDKException) {
                throw (VideoGoNetSDKException) e.getCause();
            }
            // Anything else, such as an HTTP error raised by the Rx adapter or an Observable with
            // no item, gets the network-error code.
            throw new VideoGoNetSDKException(e.getMessage(), VideoGoNetSDKException.VIDEOGONETSDK_NETWORD_EXCEPTION);
        }
    }

    /**
     * Runs inside map, so a thrown exception reaches subscribers as onError; bodies that are not a
     * BaseRespV3 pass through.
     */
    private static final Function<Object, Object> CHECK_META = new Function<Object, Object>() {
        @Override
        public Object apply(Object resp) throws VideoGoNetSDKException {
            BaseRespV3.Meta meta = resp instanceof BaseRespV3 ? ((BaseRespV3) resp).meta : null;
            if (meta != null && meta.code != CODE_SUCCESS) {
                throw new VideoGoNetSDKException(meta.message, meta.code);
            }
            return resp;
        }
    };

    private static final class CheckedCallAdapterFactory extends CallAdapter.Factory {
        private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // A null inner adapter means the return type is not an RxJava2 type, and returning
            // null hands the method to the next factory.
            final CallAdapter<Object, Object> inner = (CallAdapter<Object, Object>) rx.get(returnType, annotations, retrofit);
            if (inner == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return inner.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Object adapted = inner.adapt(call);
                    // Only Observable gets the meta check; other Rx types, such as Single or
                    // Flowable, are returned unchanged.
                    return adapted instanceof Observable ? ((Observable<Object>) adapted).map(CHECK_META) : adapted;
                }
            };
        }
    }
}
