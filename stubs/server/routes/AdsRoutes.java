// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the ad part's routes.
// "ad/config" answers the start-up configuration that app.ads.AdSdkManager.start asks for (start_ad_config.json:
// switches and the bottom-tab lists of the main screen) with the ad lists that app.device.AdDispatcher picks the ad
// slots from (ads_config.json: switch, platform, position and priority lists) put into its model; the app must be named.
// "ad/report" takes the ad event reports (app.device2.UrlChecker.report) and keeps them for reading.
package server.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.AppServer;

public final class AdsRoutes {
    /** The ad event reports received, newest last. */
    public static final List<JsonObject> REPORTS = new CopyOnWriteArrayList<>();

    private AdsRoutes() {
    }

    public static void register() {
        AppServer.route("ad/config", req -> {
            String app = req.param("app");
            if (app == null || app.isEmpty()) {
                return AppServer.fail(400, "app missing");
            }
            JsonObject config = JsonParser.parseString(AppServer.readData("start_ad_config.json")).getAsJsonObject();
            JsonObject model = config.getAsJsonObject("model");
            JsonObject ads = JsonParser.parseString(AppServer.readData("ads_config.json")).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> entry : ads.entrySet()) {
                model.add(entry.getKey(), entry.getValue());
            }
            return AppServer.raw(200, config);
        });
        AppServer.route("ad/report", req -> {
            if (req.json == null) {
                return AppServer.fail(400, "report missing");
            }
            REPORTS.add(req.json);
            return AppServer.ok(null);
        });
    }
}
