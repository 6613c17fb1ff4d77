// Stand-in for the app's own HTTP server, which cannot be had: a small local server on loopback
// (JDK com.sun.net.httpserver) that the tests and the start command run. It answers from the request
// and from the data files in stubs/server/data (or the folder named by -Dappserver.data), never canned.
//
// How to add routes: write one class per part, server.routes.<Part>Routes (e.g. MemberRoutes), with
//   public static void register() { AppServer.route("pay/pay-options", req -> AppServer.ok(...)); }
// Every such class of a known part name is registered by start(); nothing else needs editing.
// A route key is the path without the leading "/". Replies use the envelope {"code":0,"msg":"","data":...};
// fail(code,msg) gives a non-zero code. The app reaches this server through the one setting
// R.string.shared_base_url (res/values/shared_strings.xml), http://127.0.0.1:8765/.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class AppServer {
    /** The port of the base URL setting (R.string.shared_base_url). */
    public static final int PORT = 8765;
    private static final String[] PARTS = {"Shared", "Member", "Codes", "Recognition", "Home", "Tools", "Ads", "Stubs", "Web"};
    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    public static final Gson GSON = new Gson();
    private static HttpServer server;

    private AppServer() {
    }

    public interface Route {
        Reply handle(Request request) throws IOException;
    }

    /** One request: method, path, and the parameters of the query string, a form body or a JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;
        /** The body's raw bytes (a multipart upload's file, for instance). */
        public final byte[] bytes;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json;

        Request(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            try (InputStream in = ex.getRequestBody()) {
                bytes = in.readAllBytes();
                body = new String(bytes, StandardCharsets.UTF_8);
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (body.trim().startsWith("{")) {
                json = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (!type.startsWith("multipart/") && (type.contains("x-www-form-urlencoded") || body.contains("="))) {
                parseForm(body);
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    public static final class Reply {
        public final int status;
        public final String body;
        /** What is sent: the body as UTF-8, or a file's bytes (see file). */
        public final byte[] bytes;
        public final String type;

        public Reply(int status, String body) {
            this(status, body, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        private Reply(int status, String body, byte[] bytes, String type) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    public static void route(String path, Route route) {
        ROUTES.put(path.replaceFirst("^/+", ""), route);
    }

    public static Reply ok(Object data) {
        JsonObject env = new JsonObject();
        env.addProperty("code", 0);
        env.addProperty("msg", "");
        env.add("data", GSON.toJsonTree(data));
        return new Reply(200, env.toString());
    }

    public static Reply fail(int code, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        return new Reply(200, env.toString());
    }

    /** A raw JSON answer, for the services whose replies are not in the envelope. */
    public static Reply raw(int status, Object body) {
        return new Reply(status, body instanceof String ? (String) body : GSON.toJson(body));
    }

    /** A file's bytes, for downloads. */
    public static Reply file(String type, byte[] bytes) {
        return new Reply(200, "", bytes, type);
    }

    /** The folder of the server's data files. */
    public static Path dataDir() {
        return Paths.get(System.getProperty("appserver.data", "stubs/server/data"));
    }

    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir().resolve(name)), StandardCharsets.UTF_8);
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts the server once on loopback at the given port and registers every part's routes. */
    public static synchronized String start(int port) throws IOException {
        // Started anew too when a later sandbox's loading took the port over (tests switch between sandboxes).
        if (server == null || System.getProperties().get(AppServer.class.getName()) != server) {
            for (String part : PARTS) {
                try {
                    Class.forName("server.routes." + part + "Routes").getMethod("register").invoke(null);
                } catch (ClassNotFoundException ignored) {
                    // that part adds no routes
                } catch (ReflectiveOperationException e) {
                    throw new IOException("routes of " + part + ": " + e.getCause(), e);
                }
            }
            // One JVM may load this class more than once (each Robolectric sandbox has its own class loader):
            // the server of an earlier loading is stopped, so that this one's routes answer on the port.
            Object earlier = System.getProperties().get(AppServer.class.getName());
            if (earlier instanceof HttpServer) {
                ((HttpServer) earlier).stop(0);
            }
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            System.getProperties().put(AppServer.class.getName(), server);
            server.createContext("/", AppServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return baseUrl();
    }

    public static String start() throws IOException {
        return start(PORT);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request request = new Request(ex);
            Route route = ROUTES.get(request.path);
            reply = route == null ? new Reply(404, "{\"code\":404,\"msg\":\"no route " + request.path + "\"}") : route.handle(request);
        } catch (Exception e) {
            reply = new Reply(500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        byte[] bytes = reply.bytes;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The start command's entry: runs the server until the process ends. */
    public static void main(String[] args) throws Exception {
        System.out.println("app server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : PORT));
        Thread.currentThread().join();
    }
}
