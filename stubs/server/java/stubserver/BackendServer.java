// Stand-in for the app's backend (not the real server): a small working replacement on the JDK's
// HTTP server, with in-memory state. Each part registers its endpoints from its own
// <Part>Routes.java file, listed once in PARTS below. See /work/team/SERVER.md.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BackendServer {

    /** A part of the backend: registers its endpoints on the server it is given. */
    public interface Routes {
        void register(BackendServer s);
    }

    /** Handles one request; the returned object becomes the envelope's data (null gives {}). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The parts of the server, one line each. */
    static final Routes[] PARTS = {
            new AccountRoutes(),
            new AppRoutes(),
            new ImRoutes(),
            new MessageRoutes(),
            new CallRoutes(),
            new PayRoutes(),
            new UserRoutes(),
            new MeRoutes(),
            new ShellRoutes(),
            new MomentRoutes(),
            new OssRoutes(),
            new MixRoutes(),
    };

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Accounts accounts = new Accounts();
    /** Values served by GET /api/base/appConfig (DynamicConfigureData keys); parts may add keys. */
    public final JsonObject appConfig = new JsonObject();
    final Crypto crypto = new Crypto();
    /** Answers to /api/* are encrypted as the app's interceptor expects unless stub.plain=true. */
    final boolean encrypt = !Boolean.parseBoolean(setting("stub.plain", "STUB_PLAIN", "false"));
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> states = new ConcurrentHashMap<>();
    private final List<Runnable> stopHooks = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        get("/stub/publicKey", r -> Req.text(crypto.publicKey()));
        get("/stub/privateKey", r -> Req.text(crypto.clientPrivateKey()));
        for (Routes part : PARTS) {
            part.register(this);
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) and points the app's settings at it. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = null;
        // Port 0 after an earlier server of this JVM: that port again while it is free. The app starts once a
        // process (its HTTP client and cached API services keep the first base URL), so a test run's servers share one address.
        String last = System.getProperty("backend.baseUrl");
        if (port == 0 && last != null && last.startsWith("http://127.0.0.1:")) {
            try {
                s = new BackendServer(Integer.parseInt(last.substring(last.lastIndexOf(':') + 1)));
            } catch (java.net.BindException | NumberFormatException e) {
                s = null;
            }
        }
        if (s == null) {
            s = new BackendServer(port);
        }
        s.http.start();
        System.setProperty("backend.baseUrl", s.baseUrl());
        System.setProperty("backend.publicKey", s.publicKey());
        System.setProperty("backend.privateKey", s.crypto.clientPrivateKey());
        log("backend stand-in at " + s.baseUrl() + (s.encrypt ? "" : " (plain answers)"));
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(setting("stub.port", "STUB_PORT", "0")));
        System.out.println("-Dbackend.baseUrl=" + s.baseUrl());
        System.out.println("-Dbackend.publicKey=" + s.publicKey());
        System.out.println("-Dbackend.privateKey=" + s.crypto.clientPrivateKey());
    }

    public void stop() {
        stopHooks.forEach(Runnable::run);
        http.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The key the app encrypts its request keys with (RSA, Base64 X.509). */
    public String publicKey() {
        return crypto.publicKey();
    }

    /** The key the app decrypts answer keys with (RSA, Base64 PKCS#8); the server keeps its public half. */
    public String clientPrivateKey() {
        return crypto.clientPrivateKey();
    }

    public void get(String path, Handler h) {
        route("GET " + path, h);
    }

    public void post(String path, Handler h) {
        route("POST " + path, h);
    }

    private void route(String key, Handler h) {
        if (routes.putIfAbsent(key, h) != null) {
            throw new IllegalStateException("two parts serve " + key);
        }
    }

    /** One state object of each class per server, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T state(Class<T> type, Supplier<T> init) {
        return (T) states.computeIfAbsent(type, k -> init.get());
    }

    public void onStop(Runnable hook) {
        stopHooks.add(hook);
    }

    public static void log(String line) {
        System.out.println("[stub] " + line);
    }

    static String setting(String property, String env, String def) {
        String v = System.getProperty(property, System.getenv(env));
        return v == null || v.isEmpty() ? def : v;
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                log("no endpoint " + ex.getRequestMethod() + " " + path);
                reply(ex, 404, "application/json", "{\"text\":{\"code\":404,\"msg\":\"no such endpoint\"}}"
                        .getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            try {
                Req r = new Req(this, ex, path);
                Object data = h.handle(r);
                if (data instanceof Req.Raw) {
                    Req.Raw raw = (Req.Raw) data;
                    reply(ex, raw.status, raw.contentType, raw.body);
                    return;
                }
                env.addProperty("code", 200);
                env.addProperty("msg", "success");
                env.add("data", data == null ? new JsonObject() : data instanceof JsonElement
                        ? (JsonElement) data : GSON.toJsonTree(data));
                if (r.page != null) {
                    env.add("page", r.page);
                }
            } catch (ApiException e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("msg", "server error: " + e);
            }
            env.addProperty("timestamp", System.currentTimeMillis());
            String json = GSON.toJson(env);
            if (encrypt && path.startsWith("/api/") && !path.startsWith("/api/appActivation")) {
                String key = Crypto.randomKey();
                ex.getResponseHeaders().set("dt", crypto.encryptKey(key));
                json = Crypto.aesEncrypt(json, key);
            }
            reply(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
