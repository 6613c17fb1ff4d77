package data;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads JSON text into the given type; null text or bad JSON gives null.
 */
public class RequestParams {

    public static <T> T fromJson(String json, Type type) {
        if (json == null) return null;
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
