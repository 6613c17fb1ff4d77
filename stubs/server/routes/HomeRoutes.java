// Part of the stand-in for the app's own server (see stubs/server/AppServer.java): the weather readings
// (weather-forecast-contoller/index2), the hot cities and the fuzzy city search of the home part, and the
// home tab's carousel. Cities and their readings come from data/home_weather.json, the carousel from
// data/home_banners.json; a reading is chosen from the request (location id, city name, or the nearest
// city to the given coordinates), and the weather indices are derived from that reading.
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Locale;

import server.AppServer;

/**
 * Rebuilds every answer from the JSON data files on each request. Hot cities map the data's "hot"
 * ids to city items and skip unknown ids; the fuzzy search matches the trimmed keyword against
 * city names as written and against English names ignoring case. The weather route tries the
 * location id, then a name that starts with a city name or equals its English name, then the
 * nearest city by haversine distance, and answers 404 when none fits. Indices come from the
 * integer temperature, the humidity and the weather text: 20 degrees and sunny gives 16~24, a
 * shirt and strong UV. An unknown or missing carousel position gets an empty list.
 */
public final class HomeRoutes {

    private HomeRoutes() {
    }

    public static void register() {
        AppServer.route("weather-forecast-contoller/hot-topic-city", req -> {
            JsonObject data = weatherData();
            JsonArray result = new JsonArray();
            for (JsonElement id : data.getAsJsonArray("hot")) {
                JsonObject city = byId(data, id.getAsString());
                if (city != null) {
                    result.add(cityItem(city));
                }
            }
            return AppServer.ok(resultOf(result));
        });
        AppServer.route("lucky-draw/fuzzy-query", req -> {
            String keyword = req.param("locationname");
            if (keyword == null || keyword.trim().isEmpty()) {
                return AppServer.fail(400, "locationname is required");
            }
            String key = keyword.trim().toLowerCase(Locale.ROOT);
            JsonArray result = new JsonArray();
            for (JsonElement e : weatherData().getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                if (city.get("cityName").getAsString().contains(keyword.trim())
                        || city.get("en").getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                    result.add(cityItem(city));
                }
            }
            return AppServer.ok(resultOf(result));
        });
        AppServer.route("weather-forecast-contoller/index2", req -> {
            JsonObject data = weatherData();
            JsonObject city = byId(data, req.param("locationId"));
            if (city == null) {
                city = byName(data, req.param("locationName"));
            }
            if (city == null) {
                city = nearest(data, req.param("gpsInput.lat"), req.param("gpsInput.lng"));
            }
            if (city == null) {
                return AppServer.fail(404, "location not found");
            }
            return AppServer.ok(weatherOf(city));
        });
        AppServer.route("application/carousel-chart-list", req -> {
            JsonObject banners = JsonParser.parseString(AppServer.readData("home_banners.json")).getAsJsonObject();
            JsonObject data = new JsonObject();
            String position = req.param("position");
            data.add("list", position != null && banners.has(position) ? banners.get(position) : new JsonArray());
            return AppServer.ok(data);
        });
    }

    private static JsonObject weatherData() throws IOException {
        return JsonParser.parseString(AppServer.readData("home_weather.json")).getAsJsonObject();
    }

    private static JsonObject resultOf(JsonArray cities) {
        JsonObject bean = new JsonObject();
        bean.add("result", cities);
        return bean;
    }

    private static JsonObject cityItem(JsonObject city) {
        JsonObject item = new JsonObject();
        item.add("cityName", city.get("cityName"));
        item.add("locationName", city.get("cityName"));
        item.add("locationId", city.get("locationId"));
        item.add("provinceId", city.get("provinceId"));
        return item;
    }

    private static JsonObject byId(JsonObject data, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("locationId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byName(JsonObject data, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (name.startsWith(city.get("cityName").getAsString()) || name.equalsIgnoreCase(city.get("en").getAsString())) {
                return city;
            }
        }
        return null;
    }

    /** The city closest to the coordinates (great-circle distance), or null without coordinates. */
    private static JsonObject nearest(JsonObject data, String lat, String lng) {
        double la;
        double lo;
        try {
            la = Math.toRadians(Double.parseDouble(lat));
            lo = Math.toRadians(Double.parseDouble(lng));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            double cla = Math.toRadians(city.get("lat").getAsDouble());
            double clo = Math.toRadians(city.get("lng").getAsDouble());
            double h = Math.pow(Math.sin((cla - la) / 2), 2)
                    + Math.cos(la) * Math.cos(cla) * Math.pow(Math.sin((clo - lo) / 2), 2);
            double distance = 2 * Math.asin(Math.sqrt(h));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return best;
    }

    private static JsonObject weatherOf(JsonObject city) {
        int temperature = Integer.parseInt(city.get("temperature").getAsString());
        int humidity = Integer.parseInt(city.get("humidity").getAsString().replace("%", ""));
        String weather = city.get("weather").getAsString();

        JsonObject result = new JsonObject();
        result.add("city", city.get("cityName"));
        result.add("area", city.get("cityName"));
        result.add("temperature", city.get("temperature"));
        result.addProperty("day_air_temperature", (temperature - 4) + "~" + (temperature + 4));
        result.add("air_press", city.get("air_press"));
        result.add("humidity", city.get("humidity"));
        result.addProperty("weather", weather);
        result.add("wind_power", city.get("wind_power"));
        JsonObject index = new JsonObject();
        index.add("clothes", indexItem("Clothing", temperature >= 26 ? "Light summer clothes"
                : temperature >= 18 ? "Shirt or thin jacket" : temperature >= 8 ? "Sweater or coat" : "Down jacket"));
        index.add("comfort", indexItem("Comfort", humidity >= 75 ? "Humid, stuffy"
                : humidity <= 35 ? "Dry, drink water" : "Comfortable"));
        index.add("uv", indexItem("UV", weather.startsWith("Sunny") ? (temperature >= 20 ? "Strong" : "Moderate") : "Weak"));
        index.add("umbrella", indexItem("Umbrella", weather.contains("rain") || weather.contains("Showers")
                || weather.contains("Snow") ? "Take one" : "Not needed"));
        index.add("sport", indexItem("Exercise", weather.startsWith("Sunny") || weather.startsWith("Cloudy")
                ? "Suitable" : "Indoors"));
        result.add("index", index);

        JsonObject condition = new JsonObject();
        condition.add("realFeel", city.get("realFeel"));
        condition.addProperty("condition", weather);
        JsonObject facts = new JsonObject();
        JsonObject factsData = new JsonObject();
        factsData.add("condition", condition);
        facts.add("data", factsData);

        JsonObject bean = new JsonObject();
        bean.add("cityId", city.get("locationId"));
        bean.addProperty("locationId", city.get("locationId").getAsString());
        bean.add("locationName", city.get("cityName"));
        bean.add("result", result);
        bean.add("weatherFacts", facts);
        return bean;
    }

    private static JsonObject indexItem(String title, String desc) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("desc", desc);
        return item;
    }
}
