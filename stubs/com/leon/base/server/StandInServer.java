// Stand-in for the maker's backend server: a local HTTP server answering from server-data.json.
package com.leon.base.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leon.base.utils.HttpUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    private static HttpServer server;
    /** Every feedback received, in order. */
    private static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server on the loopback address and an ephemeral port; returns and stores its base URL. */
    public static synchronized String start() {
        if (server != null) return System.getProperty(HttpUtils.SERVER_URL);
        try {
            JsonObject data = JsonParser.parseString(new String(read("server-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer httpServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            String host = loopback.getHostAddress();
            String base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + httpServer.getAddress().getPort();
            Map<String, String> files = new HashMap<>();

            JsonArray documents = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("documents")) {
                String file = e.getAsJsonObject().get("file").getAsString();
                files.put(file, e.getAsJsonObject().get("type").getAsString());
                JsonObject doc = new JsonObject();
                doc.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                doc.addProperty("url", base + "/files/" + file);
                documents.add(doc);
            }
            JsonObject pages = data.getAsJsonObject("pages");
            for (String key : pages.keySet()) files.put(pages.getAsJsonObject(key).get("file").getAsString(), "text/html; charset=utf-8");

            httpServer.createContext("/api/sysPdf", ex -> send(ex, 200, "application/json; charset=utf-8", ok(documents)));
            httpServer.createContext("/api/page", ex -> {
                String type = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery().replaceFirst("^type=", "");
                if (!pages.has(type)) {
                    send(ex, 200, "application/json; charset=utf-8", result(1, "页面不存在", null));
                    return;
                }
                JsonObject page = new JsonObject();
                page.addProperty("title", pages.getAsJsonObject(type).get("title").getAsString());
                page.addProperty("url", base + "/files/" + pages.getAsJsonObject(type).get("file").getAsString());
                send(ex, 200, "application/json; charset=utf-8", ok(page));
            });
            httpServer.createContext("/api/sceneSave", ex -> {
                JsonElement id = body(ex).get("id");
                boolean known = id != null && !id.isJsonNull() && data.getAsJsonArray("scenes").contains(id);
                send(ex, 200, "application/json; charset=utf-8", known ? result(0, "成功", null) : result(1, "场景不存在", null));
            });
            httpServer.createContext("/api/adConfig", ex -> send(ex, 200, "application/json; charset=utf-8", ok(data.get("adConfig"))));
            httpServer.createContext("/api/feedback", ex -> {
                JsonElement content = body(ex).get("content");
                String text = content == null || content.isJsonNull() ? "" : content.getAsString().trim();
                if (text.isEmpty()) {
                    send(ex, 200, "application/json; charset=utf-8", result(1, "请输入反馈内容", null));
                    return;
                }
                FEEDBACK.add(text);
                send(ex, 200, "application/json; charset=utf-8", result(0, "感谢您的反馈", null));
            });
            httpServer.createContext("/files/", ex -> {
                String name = ex.getRequestURI().getPath().substring("/files/".length());
                if (files.containsKey(name)) send(ex, 200, files.get(name), read(name));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            });
            httpServer.start();
            server = httpServer;
            System.setProperty(HttpUtils.SERVER_URL, base);
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        System.clearProperty(HttpUtils.SERVER_URL);
    }

    private static byte[] ok(JsonElement data) {
        return result(0, "成功", data);
    }

    private static byte[] result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return in.readAllBytes();
        }
    }
}
