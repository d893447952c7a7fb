package com.oblatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN for the cloud server's calls on device settings and cloud storage (part of StubServer):
 * a device channel's settings by key, a socket's on/off log, the cloud storage service of each
 * device channel and the cloud storage web page, whose link reports the service's state back to
 * the app. Seed: stub-server-socket-cloud.json (log times in minutes before the server starts).
 */
final class SocketCloudCalls {

    private SocketCloudCalls() {
    }

    static void register(final StubServer s) throws IOException {
        s.seed("/stub-server-socket-cloud.json");
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> log : s.state().getAsJsonObject("socketLogs").entrySet()) {
            for (JsonElement event : log.getValue().getAsJsonArray()) {
                JsonObject e = event.getAsJsonObject();
                e.addProperty("time", now - e.remove("minutesAgo").getAsLong() * 60_000L);
            }
        }

        s.on("POST /v3/devices/commonKeyValue", (params, path) -> {
            JsonObject device = device(s, params.get("deviceSerial"));
            if (device == null) {
                return StubServer.error(102000, "Device does not exist");
            }
            String channel = params.get("deviceSerial") + "#" + params.get("channelNo");
            JsonObject values = s.state().getAsJsonObject("commonKeyValues");
            if (!values.has(channel)) {
                values.add(channel, new JsonObject());
            }
            values.getAsJsonObject(channel).addProperty(params.get("key"), params.get("value"));
            // The device reports its settings in its status, under the key's camel-case name.
            if (!device.has("deviceExtStatus")) {
                device.add("deviceExtStatus", new JsonObject());
            }
            device.getAsJsonObject("deviceExtStatus").addProperty(camelCase(params.get("key")), params.get("value"));
            return StubServer.ok();
        });

        s.on("GET /v3/devices/socket/log", (params, path) -> {
            JsonArray log = s.state().getAsJsonObject("socketLogs").getAsJsonArray(params.get("deviceSerial"));
            if (log == null) {
                return StubServer.error(102030, "The device is not a socket");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long from;
            long to;
            try {
                from = day.parse(params.get("startDate")).getTime();
                to = day.parse(params.get("endDate")).getTime() + 24 * 3600_000L;
            } catch (ParseException | NullPointerException e) {
                return StubServer.error(100001, "Bad date");
            }
            JsonArray data = new JsonArray();
            for (JsonElement event : log) {
                long time = event.getAsJsonObject().get("time").getAsLong();
                if (time >= from && time < to) {
                    data.add(event);
                }
            }
            return StubServer.ok("data", data);
        });

        s.on("POST /api/cloud/cloudDevice/get", (params, path) -> {
            return StubServer.ok("cloudInfo", cloudInfo(s, params.get("serial"), params.get("channelNo"), false));
        });

        s.on("POST /api/cloud/v2/cloudDevices/getAll", (params, path) -> {
            return StubServer.ok("cloudInfos", s.state().getAsJsonArray("cloudDevices"));
        });

        // The page of a device channel's cloud storage (the app asks with subSerial, or serial).
        s.page("/cloud/mallAuth", params -> {
            String serial = params.containsKey("subSerial") ? params.get("subSerial") : params.get("serial");
            String channel = params.containsKey("channelNo") ? params.get("channelNo") : "1";
            if (device(s, serial) == null) {
                return page("<p>No such device</p>");
            }
            int status = cloudInfo(s, serial, channel, false).get("status").getAsInt();
            return page("<p>Cloud storage: " + (status == 1 ? "active" : "not opened") + "</p>"
                    + "<a href=\"/cloud/open?serial=" + serial + "&channelNo=" + channel + "\">Open cloud storage</a>");
        });

        // Opening the service; the page then reports the new state to the app through its link.
        s.page("/cloud/open", params -> {
            String serial = params.get("serial");
            if (device(s, serial) == null) {
                return page("<p>No such device</p>");
            }
            cloudInfo(s, serial, params.get("channelNo"), true).addProperty("status", 1);
            String info = "[{\"serial\":\"" + serial + "\",\"state\":1}]";
            try {
                info = URLEncoder.encode(info, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return page("<p>Cloud storage is active</p><a id=\"back\" href=\"shipin7://mobileCloud?info=" + info
                    + "\">Back to the app</a><script>location.href = document.getElementById('back').href;</script>");
        });
    }

    private static JsonObject device(StubServer s, String serial) {
        return AddDeviceCalls.find(s.state().getAsJsonArray("devices"), serial);
    }

    /** The held service of a device channel; when there is none, one not opened (-1), kept if asked. */
    private static JsonObject cloudInfo(StubServer s, String serial, String channelNo, boolean keep) {
        JsonArray all = s.state().getAsJsonArray("cloudDevices");
        for (JsonElement info : all) {
            JsonObject o = info.getAsJsonObject();
            if (o.get("serial").getAsString().equals(serial) && o.get("channelNo").getAsString().equals(channelNo)) {
                return o;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("serial", serial);
        info.addProperty("channelNo", Integer.parseInt(channelNo));
        info.addProperty("status", -1);
        if (keep) {
            all.add(info);
        }
        return info;
    }

    private static String camelCase(String key) {
        StringBuilder out = new StringBuilder();
        for (String part : key.split("_")) {
            out.append(out.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    private static String page(String body) {
        return "<html><head><title>Cloud storage</title></head><body>" + body + "</body></html>";
    }
}
