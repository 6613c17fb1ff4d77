// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the shared routes,
// the access tokens that the recognition requests carry, and the device login
// (user/device-login): one user per device id, remembered, answered in the shape ad.cache.UserInfoResponse reads.
package server.routes;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.AppServer;

public final class SharedRoutes {
    /** Tokens handed out, with the time (ms) at which each expires. */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();
    /** The users of the device login, by device id. */
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();

    private SharedRoutes() {
    }

    public static void register() {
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
        AppServer.route("user/device-login", req -> {
            String device = req.param("deviceId");
            JsonObject reply = new JsonObject();
            if (device == null || device.isEmpty()) {
                reply.addProperty("status", 400);
                reply.addProperty("msg", "deviceId missing");
                return AppServer.raw(400, reply);
            }
            boolean isNew = !USERS.containsKey(device);
            JsonObject user = USERS.computeIfAbsent(device, d -> {
                JsonObject u = new JsonObject();
                u.addProperty("id", "U" + (USERS.size() + 1));
                u.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return u;
            });
            JsonObject model = user.deepCopy();
            model.addProperty("isNewMember", isNew);
            JsonObject ext = new JsonObject();
            long now = System.currentTimeMillis();
            ext.addProperty("systime", String.valueOf(now));
            ext.addProperty("ts", String.valueOf(now));
            ext.addProperty("token", UUID.randomUUID().toString());
            ext.addProperty("ltype", 0);
            ext.addProperty("coin", MemberRoutes.coins(device));
            reply.addProperty("status", 0);
            reply.addProperty("msg", "");
            reply.add("model", model);
            reply.add("ext", ext);
            return AppServer.raw(200, reply);
        });
    }

    /** Whether the token was handed out here and has not expired (for the routes that need one). */
    public static boolean isTokenValid(String token) {
        Long until = token == null ? null : TOKENS.get(token);
        return until != null && until > System.currentTimeMillis();
    }
}
