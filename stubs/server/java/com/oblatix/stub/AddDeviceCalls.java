package com.oblatix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

/**
 * STAND-IN server calls of the add-device flow: the model list, each model's device config, and
 * adding a device to the account (the devices not yet on an account, with their verify codes,
 * are in stub-server-add.json). An added device moves to the account's devices.
 */
final class AddDeviceCalls {

    private AddDeviceCalls() {
    }

    static void register(final StubServer server) throws IOException {
        server.seed("/stub-server-add.json");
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
                JsonObject resp = StubServer.ok();
                resp.add("config", config);
                return resp;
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

    static JsonObject find(JsonArray devices, String serial) {
        for (JsonElement element : devices) {
            if (element.getAsJsonObject().get("deviceSerial").getAsString().equals(serial)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
