// Stand-in for the app's server (https://shouyin.example/): a small HTTP server on 127.0.0.1 with in-memory
// state from seed.json. It speaks the wire format described at the top of RetrofitHelper.java: form-encoded POST
// in, JSON envelope out.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    /** One endpoint: reads the request fields and the caller's session (null on an open endpoint without a token). */
    public interface Handler {
        Object handle(Map<String, String> p, State.Session s);
    }

    /** A handler's answer with its own success text; a plain return value gets "操作成功". */
    public static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final State state;
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new State(baseUrl());
        http.createContext("/", this::serve);
        LoginApi.register(this);
        MineApi.register(this);
        HomeApi.register(this);
        // devices, codes, scan to collect
        DeviceApi.register(this);

        // orders, products, purchases
        ProductApi.register(this);
        UploadApi.register(this);

        // face pay, cards, mobile pay, Huabei, instant settlement
        FacePayApi.register(this);
        OcrApi.register(this);

        // settlement account
        SettlementApi.register(this);

        // store onboarding
        OnboardingApi.register(this);

        // the store's own screens
        StoreOwnApi.register(this);

        // the merchant's login
        MerchantLoginApi.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend (and real-person verification service) at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return state;
    }

    /** Registers an endpoint that needs a logged-in token. Paths match without regard to case. */
    public void on(String path, Handler h) {
        on(path, true, h);
    }

    public void on(String path, boolean login, Handler h) {
        handlers.put(path.toLowerCase(), h);
        needsLogin.put(path.toLowerCase(), login);
    }

    /** Serves raw answers (such as uploaded pictures) under a path prefix, outside the JSON envelope. */
    public void context(String prefix, com.sun.net.httpserver.HttpHandler h) {
        http.createContext(prefix, h);
    }

    public static Reply reply(String msg, Object data) {
        return new Reply(msg, data);
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestHeaders().containsKey("x-acs-action")) {
            FaceBodyApi.serve(state, ex);
            return;
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler h = handlers.get(path.toLowerCase());
        System.out.println("[backend] " + ex.getRequestMethod() + " " + path);
        if (h == null && path.startsWith("agreement/")) {
            try (java.io.InputStream in = StubServer.class.getResourceAsStream("/" + path)) {
                if (in != null) {
                    write(ex, 200, "text/html; charset=utf-8", in.readAllBytes());
                    return;
                }
            }
        }
        if (h == null) {
            send(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = type != null && type.contains("json") ? json(body) : form(body);
        p.putAll(form(ex.getRequestURI().getRawQuery()));
        JsonObject out = new JsonObject();
        synchronized (state) {
            State.Session s = state.session(p.get("access_token"));
            if (s == null && needsLogin.get(path.toLowerCase())) {
                out.addProperty("code", "-1");
                out.addProperty("msg", "relogin");
                out.addProperty("error_msg", "登录已过期");
            } else {
                try {
                    Object r = h.handle(p, s);
                    Reply reply = r instanceof Reply ? (Reply) r : new Reply("操作成功", r);
                    out.addProperty("code", "1");
                    out.addProperty("msg", reply.msg);
                    out.add("data", gson.toJsonTree(reply.data));
                } catch (ApiError e) {
                    out.addProperty("code", "0");
                    out.addProperty("msg", "fail");
                    out.addProperty("error_msg", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    send(ex, 500, "{\"error\":\"" + e + "\"}");
                    return;
                }
            }
        }
        send(ex, 200, out.toString());
    }

    static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        if (body == null || body.isEmpty()) return p;
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return p;
    }

    private static Map<String, String> json(String body) {
        Map<String, String> p = new HashMap<>();
        if (body.isBlank()) return p;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return p;
    }

    /** Answers with a small HTML page of those lines (a store's contract, an order's cashier page); no title answers 404. */
    static void page(HttpExchange ex, String title, String... lines) throws IOException {
        if (title == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        for (String line : lines) html.append("<p>").append(line).append("</p>");
        write(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String text) throws IOException {
        write(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with those bytes as that content type (JSON, a page, a picture). */
    static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
