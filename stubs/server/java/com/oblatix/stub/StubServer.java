package com.oblatix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for the cloud server (it commands devices, so it is not rebuilt here): a small HTTP
 * server on 127.0.0.1, run in-process by the tests and the start command. It keeps the account's
 * devices and every setting the screens write in memory, seeded from stub-server-seed.json, so
 * what a screen sets is what the next read returns; a camera's latest picture is the file
 * device/image/capture/&lt;serial&gt;_&lt;channel&gt;.jpg of its file store. start() points the
 * app's server URL setting (system property oblatix.server.url) at it.
 */
public class StubServer {

    /** One call: the query and form fields, and the path's segments, in; the answer out. */
    public interface Handler {
        JsonObject handle(Map<String, String> params, String[] path);
    }

    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();

    private StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server-seed.json")) {
            state = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        register();
    }

    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.server.start();
        System.setProperty("oblatix.server.url", stub.url());
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The state the server holds, for a test to read what a screen wrote. */
    public synchronized JsonObject state() {
        return state;
    }

    /** Answers "METHOD /path" ("{x}" segments match any value) with the handler. */
    public void on(String call, Handler handler) {
        handlers.put(call, handler);
    }

    /** One file's bytes for a path, or null when there is none. */
    public interface BytesHandler {
        byte[] handle(String path);
    }

    /** Answers GET under the path prefix with the bytes the handler gives; for null, the JSON calls answer. */
    public void onBytes(String prefix, final BytesHandler handler) {
        server.createContext(prefix, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = handler.handle(exchange.getRequestURI().getPath());
                if (body == null) {
                    answer(exchange);
                    return;
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    /** A call that answers a web page, from its query fields. */
    public interface PageHandler {
        String handle(Map<String, String> params);
    }

    /** Answers GET pages under this path with the handler's HTML. */
    public void page(String path, final PageHandler handler) {
        server.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> params = new LinkedHashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), params);
                byte[] body;
                synchronized (StubServer.this) {
                    body = handler.handle(params).getBytes(StandardCharsets.UTF_8);
                }
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    /** Adds the seed file's top-level entries to the state. */
    public void seed(String resource) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            JsonObject more = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : more.entrySet()) {
                state.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Each area's calls are registered here, in a class of its own beside this one. */
    private void register() throws IOException {
        AddDeviceCalls.register(this);
        FileCalls.register(this);
        AccountCalls.register(this);
        DeviceSettingCalls.register(this);
        SocketCloudCalls.register(this);
        CateyeCalls.register(this);
        on("GET /v3/devices", new Handler() {
            @Override
            public JsonObject handle(Map<String, String> params, String[] path) {
                JsonArray devices = new JsonArray();
                JsonArray cameras = new JsonArray();
                for (JsonElement element : state.getAsJsonArray("devices")) {
                    JsonObject device = element.getAsJsonObject().deepCopy();
                    device.remove("validateCode");
                    devices.add(device);
                    int channels = device.has("channelNumber") ? device.get("channelNumber").getAsInt() : 1;
                    for (int no = 1; no <= channels; no++) {
                        JsonObject camera = new JsonObject();
                        camera.addProperty("deviceSerial", device.get("deviceSerial").getAsString());
                        camera.addProperty("channelNo", no);
                        camera.addProperty("cameraName", device.get("name").getAsString());
                        String picture = "/device/image/capture/" + device.get("deviceSerial").getAsString() + "_" + no + ".jpg";
                        if (StubServer.class.getResource(picture) != null) {
                            camera.addProperty("picUrl", url() + picture);
                        }
                        cameras.add(camera);
                    }
                }
                JsonObject resp = ok();
                resp.add("deviceInfos", devices);
                resp.add("cameraInfos", cameras);
                return resp;
            }
        });
    }

    public static JsonObject ok() {
        return error(200, "ok");
    }

    /** An ok answer that carries one value under the given name. */
    public static JsonObject ok(String name, JsonElement value) {
        JsonObject resp = ok();
        resp.add(name, value);
        return resp;
    }

    public static JsonObject error(int code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject resp = new JsonObject();
        resp.add("meta", meta);
        return resp;
    }

    /** Routes "METHOD /a/b/c" to the handler registered for it, "{x}" segments matching anything. */
    private void answer(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getRawPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String[] path = uri.split("/");
        JsonObject resp = null;
        synchronized (this) {
            for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                if (matches(entry.getKey(), exchange.getRequestMethod(), path)) {
                    resp = entry.getValue().handle(params, path);
                    break;
                }
            }
        }
        int status = resp == null ? 404 : 200;
        byte[] body = (resp == null ? error(404, "no such call: " + uri) : resp).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean matches(String key, String method, String[] path) {
        String[] parts = key.split(" ", 2);
        String[] pattern = parts[1].split("/");
        if (!parts[0].equals(method) || pattern.length != path.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
