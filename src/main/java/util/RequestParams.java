package util;

import java.util.Map;

import org.json.JSONObject;

/** Turns the counting request's fields into its JSON body. */
public class RequestParams {

    public static String build(Map<String, ?> fields) {
        return new JSONObject(fields).toString();
    }
}
