// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the card recognition
// of the vision API (ID card front, bank card). Reading a card needs an OCR engine that can't be had, so
// a readable picture from a holder of a valid token is answered with the card in data/codes_cards.json,
// in the vision API's reply format; a missing or unreadable picture or a bad token gets its error.
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;

import server.AppServer;

public final class CodesRoutes {

    private CodesRoutes() {
    }

    public static void register() {
        AppServer.route("rest/2.0/ocr/v1/idcard", req -> {
            AppServer.Reply error = check(req);
            if (error != null) {
                return error;
            }
            if (!"front".equals(req.param("id_card_side"))) {
                return error(216100, "invalid param");
            }
            JsonObject words = new JsonObject();
            for (Map.Entry<String, JsonElement> field : card("idcard").entrySet()) {
                JsonObject word = new JsonObject();
                word.add("words", field.getValue());
                words.add(field.getKey(), word);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("log_id", System.nanoTime());
            reply.addProperty("words_result_num", words.size());
            reply.add("words_result", words);
            reply.addProperty("image_status", "normal");
            return AppServer.raw(200, reply);
        });
        AppServer.route("rest/2.0/ocr/v1/bankcard", req -> {
            AppServer.Reply error = check(req);
            if (error != null) {
                return error;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("log_id", System.nanoTime());
            reply.add("result", card("bankcard"));
            return AppServer.raw(200, reply);
        });
    }

    /** The token must come from the server, and the image must be base64 of a JPEG or PNG picture. */
    private static AppServer.Reply check(AppServer.Request req) {
        if (!SharedRoutes.isTokenValid(req.param("access_token"))) {
            return error(110, "Access token invalid or no longer valid");
        }
        String image = req.param("image");
        if (image == null || image.isEmpty()) {
            return error(216200, "empty image");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            return error(216201, "image format error");
        }
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        boolean png = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return jpeg || png ? null : error(216201, "image format error");
    }

    private static JsonObject card(String kind) throws IOException {
        return JsonParser.parseString(AppServer.readData("codes_cards.json")).getAsJsonObject().getAsJsonObject(kind);
    }

    private static AppServer.Reply error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", code);
        reply.addProperty("error_msg", msg);
        return AppServer.raw(200, reply);
    }
}
