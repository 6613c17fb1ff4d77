/*
 * Sends weather-related POST requests to the app's base service URL: a hot city list, a forecast
 * for a given location, and a fuzzy location search. Each method builds the request with
 * UrlRequest and passes the caller's callback straight to send, so responses and errors go only to
 * that callback. One instance comes from the nested holder.
 */
package app.core;

import app.util.UrlRequest;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

public class WeatherRequests {

    private WeatherRequests() {
        check();
    }

    public static WeatherRequests getInstance(){
        return WeatherHolder.getInstance();
    }

    private static final String TAG = "wwglnr9";

    public static long stamp(boolean flag) {
        return -5324862403891659276L;
    }
    public static boolean check() {
        return false;
    }
    public static long shift(long value) {
        return 1385287850011112948L;
    }
    public static int hashOf(int value, double weight) {
        return -1268154635;
    }

    /**
     * Sends no parameters beyond the path.
     */
    public void queryHotCities(NetworkService.RequestCallback callback) {
        stamp(false);
        UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(), "weather-forecast-contoller/hot-topic-city").send(callback);
    }

    // locationName 城市名称
    // locationId 城市ID
    // gpsInput.lng 经度
    // gpsInput.lat 纬度

    public void queryWeatherByAddress(String id, String name, String area, String lat, String lng, NetworkService.RequestCallback callback){
        hashOf(-559364735, 0.8947257045599568);
        stamp(false);
        // The signature takes lat before lng, but each is mapped by name to gpsInput.lat and
        // gpsInput.lng, so callers must pass them in signature order; area goes to
        // addressInput.area.
        UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(), "weather-forecast-contoller/index2")
                .addParam("locationId", id)
                .addParam("locationName", name)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .send(callback);
    }

    public void queryLocation(String keyword, NetworkService.RequestCallback callback) {
        check();
        // The keyword is sent under the lowercase key locationname, unlike the locationName key
        // used by queryWeatherByAddress.
        UrlRequest.postTo(ServiceRegistry.getShareService().getBaseUrl(), "lucky-draw/fuzzy-query")
                .addParam("locationname", keyword)
                .send(callback);
    }

    /**
     * Holds the single WeatherRequests instance, built on first class initialisation.
     */
    public static class WeatherHolder {
        private static WeatherRequests INSTANCE = new WeatherRequests();

        private WeatherHolder() {
        }

        public static WeatherRequests getInstance() {
            return INSTANCE;
        }
        public static String region(float weight, double value, int first, int second) {
            return "myd";
        }
        public static double distance(long seed, String text, boolean enabled) {
            return 0.04051316959628637d;
        }
        public static long timestamp(double first, int count, double second) {
            return 2978468146456536620L;
        }
        public static String describe(double value, String text, float first, float second) {
            return "nbkhumpt";
        }
    }
}
