package com.videogo.restful;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.util.LocalInfo;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server API calls that block (run them off the main thread), over HTTP to the server that
 * LocalInfo names. An answer whose meta code is not 200 is thrown as a VideoGoNetSDKException.
 */
public class VideoGoNetSDK {

    private static final VideoGoNetSDK INSTANCE = new VideoGoNetSDK();

    /** The signed-in session. Sign-in is not part of this app here: it stays empty. */
    private static String sessionId = "";

    private final OkHttpClient client = new OkHttpClient();

    public static VideoGoNetSDK getInstance() {
        return INSTANCE;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /** One call: GET with the params as the query, any other method with them as a form. */
    JsonObject call(String method, String path, Map<String, String> params) throws VideoGoNetSDKException {
        HttpUrl.Builder url = HttpUrl.parse(LocalInfo.getInstance().getServerUrl(false) + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if ("GET".equals(method)) {
                url.addQueryParameter(param.getKey(), param.getValue());
            } else {
                form.add(param.getKey(), param.getValue());
            }
        }
        Request request = new Request.Builder().url(url.build())
                .method(method, "GET".equals(method) ? null : form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            JsonObject meta = json.getAsJsonObject("meta");
            int code = meta.get("code").getAsInt();
            if (code != 200) {
                throw new VideoGoNetSDKException(meta.get("message").getAsString(), code);
            }
            return json;
        } catch (IOException | RuntimeException e) {
            throw new VideoGoNetSDKException(e.getMessage(), VideoGoNetSDKException.VIDEOGONETSDK_NETWORD_EXCEPTION);
        }
    }
}
