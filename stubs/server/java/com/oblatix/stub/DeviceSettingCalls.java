package com.oblatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * STAND-IN for the cloud server's device settings (the server commands the devices, so it is not
 * rebuilt here): per device and channel the motion detection level, the siren and which cameras
 * sound it, the motion detection area, and the device's status (power). Seeded from
 * stub-server-devicesetting.json; what is written is what the next read returns. A device the
 * server does not hold answers 102000 (device does not exist).
 */
final class DeviceSettingCalls {

    private DeviceSettingCalls() {
    }

    static void register(final StubServer s) throws IOException {
        s.seed("/stub-server-devicesetting.json");
        s.on("GET /api/device/algorithmConfigs", (params, path) -> {
            JsonElement configs = of(s, "algorithmConfigs", params.get("deviceSerial"));
            return configs == null ? noDevice() : StubServer.ok("algorithmConfigs", configs);
        });
        s.on("POST /api/device/algorithmConfig", (params, path) -> {
            JsonElement configs = of(s, "algorithmConfigs", params.get("deviceSerial"));
            if (configs == null) {
                return noDevice();
            }
            int channel = Integer.parseInt(params.get("channelNo"));
            for (JsonElement config : configs.getAsJsonArray()) {
                JsonObject info = config.getAsJsonObject();
                if (info.get("channel").getAsInt() == channel && "0".equals(info.get("type").getAsString())) {
                    info.addProperty("value", params.get("value"));
                    return StubServer.ok();
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("channel", channel);
            info.addProperty("type", "0");
            info.addProperty("value", params.get("value"));
            configs.getAsJsonArray().add(info);
            return StubServer.ok();
        });
        s.on("GET /api/device/status", (params, path) -> {
            JsonElement status = of(s, "deviceStatus", params.get("deviceSerial"));
            return status == null ? noDevice() : StubServer.ok("deviceStatus", status);
        });
        s.on("POST /api/device/whistle", (params, path) -> {
            JsonElement whistle = of(s, "whistles", params.get("deviceSerial"));
            if (whistle == null) {
                return noDevice();
            }
            for (String key : new String[]{"status", "duration", "volume"}) {
                whistle.getAsJsonObject().addProperty(key, Integer.parseInt(params.get(key)));
            }
            return StubServer.ok("deviceWhistle", whistle);
        });
        s.on("POST /api/device/whistle/channels", (params, path) -> {
            JsonElement whistle = of(s, "whistles", params.get("deviceSerial"));
            if (whistle == null) {
                return noDevice();
            }
            JsonArray channels = new JsonParser().parse(params.get("channelWhistles")).getAsJsonArray();
            whistle.getAsJsonObject().add("channelWhistles", channels);
            return StubServer.ok();
        });
        s.on("GET /api/device/alarmArea", (params, path) -> {
            JsonElement area = of(s, "alarmAreas", params.get("deviceSerial") + "#" + params.get("channelNo"));
            return area == null ? noDevice() : StubServer.ok("alarmArea", area);
        });
        s.on("POST /api/device/alarmArea", (params, path) -> {
            String key = params.get("deviceSerial") + "#" + params.get("channelNo");
            if (of(s, "alarmAreas", key) == null) {
                return noDevice();
            }
            JsonObject area = new JsonObject();
            area.addProperty("columns", Integer.parseInt(params.get("columns")));
            area.addProperty("rows", Integer.parseInt(params.get("rows")));
            area.addProperty("area", params.get("area"));
            s.state().getAsJsonObject("alarmAreas").add(key, area);
            return StubServer.ok();
        });
    }

    private static JsonElement of(StubServer s, String table, String key) {
        return key == null ? null : s.state().getAsJsonObject(table).get(key);
    }

    private static JsonObject noDevice() {
        return StubServer.error(102000, "device does not exist");
    }
}
