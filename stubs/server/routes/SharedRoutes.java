// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the shared routes,
// the app's remote config and the access tokens that the recognition requests carry.
package server.routes;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.AppServer;

public final class SharedRoutes {
    /** Tokens handed out, with the time (ms) at which each expires. */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();

    private SharedRoutes() {
    }

    public static void register() {
        // The config endpoints (Primary/FallbackEndpoints) are the server's root: config.json as it is.
        AppServer.route("", req -> AppServer.raw(200, AppServer.readData("config.json")));
        // A new token of the requested type, remembered until it expires.
        AppServer.route("Baidu/GetAccessToken", req -> {
            String type = req.param("type");
            if (type == null || type.isEmpty()) {
                return AppServer.fail(400, "type missing");
            }
            JsonObject tokenConf = JsonParser.parseString(AppServer.readData("token.json")).getAsJsonObject();
            long expiresIn = tokenConf.get("expires_in").getAsLong();
            String token = type + "." + UUID.randomUUID();
            TOKENS.put(token, System.currentTimeMillis() + expiresIn * 1000);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.addProperty("expires_in", expiresIn);
            return AppServer.ok(data);
        });
    }

    /** Whether the token was handed out here and has not expired (for the routes that need one). */
    public static boolean isTokenValid(String token) {
        Long until = token == null ? null : TOKENS.get(token);
        return until != null && until > System.currentTimeMillis();
    }
}
