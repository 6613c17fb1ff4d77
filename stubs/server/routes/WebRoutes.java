// Part of the stand-in for the app's own server (see server.AppServer): the web part's routes, the update check
// (helper.UpdateChecker asks "application/update") and the package download that update.download.DownloadService makes.
package server.routes;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import server.AppServer;

public final class WebRoutes {
    private WebRoutes() {
    }

    public static void register() {
        JsonObject update;
        try {
            update = AppServer.GSON.fromJson(AppServer.readData("web_update.json"), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        AppServer.route("application/update", req -> AppServer.ok(update));
        // The package is made from the request: its bytes name the path that was asked for.
        AppServer.route(update.get("apk").getAsString(), req -> AppServer.file("application/vnd.android.package-archive",
                ("package " + req.path).getBytes(StandardCharsets.UTF_8)));
    }
}
