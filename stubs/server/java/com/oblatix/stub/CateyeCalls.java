package com.oblatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * STAND-IN for the cloud server's doorbell call records and devices' alarm receivers (the server
 * keeps what the devices report and sends the alarms, so it is not rebuilt here). Seeded from
 * stub-server-cateye.json: callRecords per device (newest first; msgStatus 0 unread, 1 read; a
 * picture is a file of the server's file store, answered with the server's own address) and
 * alarmReceivers per device, kept by name. A device the tables do not hold answers 102000.
 */
final class CateyeCalls {

    private CateyeCalls() {
    }

    static void register(final StubServer s) throws IOException {
        s.seed("/stub-server-cateye.json");
        s.on("GET /v3/calling/{deviceSerial}/list", (params, path) -> {
            JsonArray records = table(s, "callRecords", path[3]);
            if (records == null) {
                return noDevice();
            }
            String leastTime = params.get("leastTime") == null ? "" : params.get("leastTime");
            int msgStatus = Integer.parseInt(params.get("msgStatus"));
            JsonArray page = new JsonArray();
            for (JsonElement element : records) {
                JsonObject record = element.getAsJsonObject();
                if (page.size() < Integer.parseInt(params.get("pageSize"))
                        && (leastTime.isEmpty() || record.get("callingTime").getAsString().compareTo(leastTime) < 0)
                        && (msgStatus == -1 || record.get("msgStatus").getAsInt() == msgStatus)) {
                    JsonObject copy = record.deepCopy();
                    copy.addProperty("picUrl", s.url() + record.get("picUrl").getAsString());
                    page.add(copy);
                }
            }
            return StubServer.ok("callingList", page);
        });
        s.on("POST /v3/calling/{deviceSerial}/updateAllMsgStatus", (params, path) -> {
            JsonArray records = table(s, "callRecords", path[3]);
            if (records == null) {
                return noDevice();
            }
            for (JsonElement record : records) {
                record.getAsJsonObject().addProperty("msgStatus", Integer.parseInt(params.get("msgStatus")));
            }
            return StubServer.ok();
        });
        s.on("POST /v3/devices/{deviceSerial}/alarmReceivers", (params, path) -> {
            JsonArray receivers = table(s, "alarmReceivers", path[3]);
            if (receivers == null) {
                return noDevice();
            }
            JsonObject receiver = new JsonObject();
            receivers.add(receiver);
            return fill(receiver, params);
        });
        s.on("PUT /v3/devices/{deviceSerial}/alarmReceivers", (params, path) -> {
            JsonArray receivers = table(s, "alarmReceivers", path[3]);
            if (receivers == null) {
                return noDevice();
            }
            JsonObject receiver = named(receivers, params.get("oldName"));
            return receiver == null ? noReceiver() : fill(receiver, params);
        });
        s.on("DELETE /v3/devices/{deviceSerial}/alarmReceivers", (params, path) -> {
            JsonArray receivers = table(s, "alarmReceivers", path[3]);
            if (receivers == null) {
                return noDevice();
            }
            JsonObject receiver = named(receivers, params.get("name"));
            return receiver == null || !receivers.remove(receiver) ? noReceiver() : StubServer.ok();
        });
    }

    private static JsonArray table(StubServer s, String table, String deviceSerial) {
        JsonElement rows = s.state().getAsJsonObject(table).get(deviceSerial);
        return rows == null ? null : rows.getAsJsonArray();
    }

    private static JsonObject named(JsonArray receivers, String name) {
        for (JsonElement receiver : receivers) {
            if (receiver.getAsJsonObject().get("name").getAsString().equals(name)) {
                return receiver.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject fill(JsonObject receiver, Map<String, String> params) {
        receiver.addProperty("name", params.get("name"));
        receiver.addProperty("areaCode", params.get("areaCode"));
        receiver.addProperty("phone", params.get("phone"));
        receiver.addProperty("enableSms", Integer.parseInt(params.get("enableSms")));
        receiver.addProperty("enablePhone", Integer.parseInt(params.get("enablePhone")));
        return StubServer.ok();
    }

    private static JsonObject noDevice() {
        return StubServer.error(102000, "device does not exist");
    }

    private static JsonObject noReceiver() {
        return StubServer.error(102030, "no such alarm receiver");
    }
}
