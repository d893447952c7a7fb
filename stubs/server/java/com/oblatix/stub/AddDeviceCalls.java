package com.oblatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * STAND-IN server calls of the add-device flow: the model list, each model's device config, and
 * adding a device to the account (the devices not yet on an account, with their verify codes,
 * are in stub-server-add.json). An added device moves to the account's devices. Also each
 * doorbell's chime (type and ring time), as last saved.
 */
final class AddDeviceCalls {

    private AddDeviceCalls() {
    }

    static void register(final StubServer server) throws IOException {
        server.seed("/stub-server-add.json");
        registerChime(server);
        server.on("GET /device/image/app/selectDevice_app.txt", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                JsonObject resp = new JsonObject();
                resp.addProperty("preUrl", server.url() + "/device/image/app");
                resp.add("list", server.state().get("modelList"));
                return resp;
            }
        });
        server.on("GET /v3/devices/config", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                JsonElement config = server.state().getAsJsonObject("deviceConfigs").get(params.get("deviceType"));
                if (config == null) {
                    return StubServer.error(102000, "no config for this model");
                }
                return StubServer.ok("config", config);
            }
        });
        server.on("POST /v3/devices/add", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                String serial = params.get("deviceSerial");
                if (find(server.state().getAsJsonArray("devices"), serial) != null) {
                    return StubServer.error(102002, "the device is already added");
                }
                JsonArray unbound = server.state().getAsJsonArray("unboundDevices");
                JsonObject device = find(unbound, serial);
                if (device == null) {
                    return StubServer.error(102000, "no such device");
                }
                if (!device.get("validateCode").getAsString().equals(params.get("validateCode"))) {
                    return StubServer.error(105002, "wrong verify code");
                }
                unbound.remove(device);
                server.state().getAsJsonArray("devices").add(device);
                return StubServer.ok();
            }
        });
    }

    private static void registerChime(final StubServer server) {
        server.on("GET /v3/devices/{deviceSerial}/chime", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                JsonObject chime = chimes(server).getAsJsonObject(path[3]);
                if (chime == null) {
                    chime = new JsonObject();
                    chime.addProperty("type", 0);
                    chime.addProperty("duration", 0);
                }
                return StubServer.ok("chimeInfo", chime);
            }
        });
        server.on("POST /v3/devices/{deviceSerial}/chime", new StubServer.Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                if (find(server.state().getAsJsonArray("devices"), path[3]) == null) {
                    return StubServer.error(102000, "no such device");
                }
                JsonObject chime = new JsonObject();
                chime.addProperty("type", Integer.parseInt(params.get("type")));
                chime.addProperty("duration", Integer.parseInt(params.get("duration")));
                chimes(server).add(path[3], chime);
                return StubServer.ok();
            }
        });
    }

    private static JsonObject chimes(StubServer server) {
        if (!server.state().has("chimes")) {
            server.state().add("chimes", new JsonObject());
        }
        return server.state().getAsJsonObject("chimes");
    }

    static JsonObject find(JsonArray devices, String serial) {
        for (JsonElement element : devices) {
            if (element.getAsJsonObject().get("deviceSerial").getAsString().equals(serial)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
