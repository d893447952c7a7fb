package com.videogo.restful;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.pre.model.device.ChannelWhistle;
import com.videogo.pre.model.device.DeviceWhistle;
import com.videogo.restful.bean.resp.AlarmMotionDetectAreaInfo;
import com.videogo.restful.bean.resp.AlgorithmInfo;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.devicemgr.DeviceStatus;
import com.videogo.util.LocalInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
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
            if (code != RetrofitFactory.CODE_SUCCESS) {
                throw new VideoGoNetSDKException(meta.get("message").getAsString(), code);
            }
            return json;
        } catch (IOException | RuntimeException e) {
            throw new VideoGoNetSDKException(e.getMessage(), VideoGoNetSDKException.VIDEOGONETSDK_NETWORD_EXCEPTION);
        }
    }

    /** The detection settings of each channel of the device. */
    public List<AlgorithmInfo> getAlgorithmConfigs(String deviceSerial) throws VideoGoNetSDKException {
        JsonObject json = call("GET", "/api/device/algorithmConfigs", deviceParams(deviceSerial, null));
        return new Gson().fromJson(json.get("algorithmConfigs"), new TypeToken<List<AlgorithmInfo>>() {
        }.getType());
    }

    /** Sets the channel's motion detection sensitivity ("1" to "6"); true once the server took it. */
    public boolean setAlgorithmConfig(String deviceSerial, int channelNo, String value) throws VideoGoNetSDKException {
        Map<String, String> params = deviceParams(deviceSerial, channelNo);
        params.put("value", value);
        call("POST", "/api/device/algorithmConfig", params);
        return true;
    }

    public DeviceStatus getDeviceStatus(String deviceSerial) throws VideoGoNetSDKException {
        JsonObject json = call("GET", "/api/device/status", deviceParams(deviceSerial, null));
        return new Gson().fromJson(json.get("deviceStatus"), DeviceStatus.class);
    }

    /** Sets the device's siren (status, duration, volume); returns the siren as the server now has it. */
    public DeviceWhistle setDeviceWhistle(DeviceWhistle whistle) throws VideoGoNetSDKException {
        Map<String, String> params = deviceParams(whistle.getDeviceSerial(), null);
        params.put("status", String.valueOf(whistle.getStatus()));
        params.put("duration", String.valueOf(whistle.getDuration()));
        params.put("volume", String.valueOf(whistle.getVolume()));
        JsonObject json = call("POST", "/api/device/whistle", params);
        return new Gson().fromJson(json.get("deviceWhistle"), DeviceWhistle.class);
    }

    /** Sets, for each camera of the device, whether it sounds the siren. */
    public void setChannelWhistles(String deviceSerial, List<ChannelWhistle> whistles) throws VideoGoNetSDKException {
        Map<String, String> params = deviceParams(deviceSerial, null);
        params.put("channelWhistles", new Gson().toJson(whistles));
        call("POST", "/api/device/whistle/channels", params);
    }

    public AlarmMotionDetectAreaInfo getAlarmArea(String deviceSerial, int channelNo) throws VideoGoNetSDKException {
        JsonObject json = call("GET", "/api/device/alarmArea", deviceParams(deviceSerial, channelNo));
        return new Gson().fromJson(json.get("alarmArea"), AlarmMotionDetectAreaInfo.class);
    }

    public void setAlarmArea(String deviceSerial, int channelNo, AlarmMotionDetectAreaInfo info) throws VideoGoNetSDKException {
        Map<String, String> params = deviceParams(deviceSerial, channelNo);
        params.put("columns", String.valueOf(info.columns));
        params.put("rows", String.valueOf(info.rows));
        params.put("area", info.area);
        call("POST", "/api/device/alarmArea", params);
    }

    private static Map<String, String> deviceParams(String deviceSerial, Integer channelNo) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("deviceSerial", deviceSerial);
        if (channelNo != null) {
            params.put("channelNo", String.valueOf(channelNo));
        }
        return params;
    }
}
