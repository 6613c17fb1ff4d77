/*
 * Recursively turns a Gson object into plain Java values: deserialize accepts only a JSON object,
 * toMap walks its entries, and toValue picks the Java form of each value, calling back into toMap
 * for nested objects and building an ArrayList for arrays. The two helpers share no state, so
 * nesting depth alone bounds the work.
 */
package app.device;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON object into a Map<String, Object> (JsonUtils registers it for that type): whole numbers stay
 * Integer or Long instead of turning into Double, nested objects and arrays become maps and lists.
 */
public class JsonAdapter implements JsonDeserializer<Map<String, Object>> {

    @Override
    public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // An array, primitive or JSON null at the top gives null rather than an exception.
        return json == null || !json.isJsonObject() ? null : toMap(json.getAsJsonObject());
    }

    private static Map<String, Object> toMap(JsonObject object) {
        // LinkedHashMap keeps the keys in the order Gson read them.
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), toValue(entry.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonElement element) {
        // A JSON null keeps its key in the map, with a Java null as the value.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            // "42" and "5E2" have scale 0 or below; "5.0" has scale 1 but stripping zeros gives 0,
            // so it becomes 5; "5.5" goes on to double.
            if (number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) {
                long value = number.longValue();
                // 42 survives the int round trip and becomes Integer; 3000000000 does not, so it
                // stays Long.
                return value == (int) value ? (Object) (int) value : (Object) value;
            }
            return number.doubleValue();
        }
        // Strings come back as their text.
        return primitive.getAsString();
    }
}
