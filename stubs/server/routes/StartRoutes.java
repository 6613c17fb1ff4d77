// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the ad SDK's start-up
// configuration (switches and the bottom-tab lists of the main screen) that app.ads.AdSdkManager.start asks for.
package server.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.AppServer;

public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register() {
        // The configuration of the app named in the request (start_ad_config.json holds the one app this server knows).
        AppServer.route("ad/config", req -> {
            String app = req.param("app");
            if (app == null || app.isEmpty()) {
                return AppServer.fail(400, "app missing");
            }
            JsonObject config = JsonParser.parseString(AppServer.readData("start_ad_config.json")).getAsJsonObject();
            return AppServer.raw(200, config);
        });
    }
}
