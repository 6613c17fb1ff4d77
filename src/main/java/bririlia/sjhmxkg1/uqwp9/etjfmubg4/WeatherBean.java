/*
 * Models a nested weather record in three parts. The top level has a city id, a location id and a
 * location name. WeatherDetail keeps every reading as a string, plus an index map.
 * WeatherFactsBean wraps data, then condition, then a real-feel string. Each level is a
 * Serializable static class, so parts can be built and stored apart from their parents. Reaching
 * the real-feel value means calling getWeatherFacts().getData().getCondition().getRealFeel(). Any
 * step in that chain can return null, because no constructor or setter fills in defaults. Some
 * setters call static helpers that return constants or do nothing, so stored values are never
 * changed.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {

    /**
     * A primitive that reads 0 until set, while locationId is a separate String. Setting one does
     * not update the other.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Named result but holds the WeatherDetail, and stays null until setResult runs.
     */
    private WeatherDetail result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        logUpdate(0.35809404F, 0.6216682280886959, "bgbprv", 0.7162469F);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        logUpdate(0.96132815F, 0.18220643156564387, "fquoxxp", 0.38250685F);
    }

    public void setResult(WeatherDetail result) {
        this.result = result;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        resolveCode(true, 0.63821846F);
    }

    /**
     * The outer level of the facts chain. getData returns null until setData is called, so callers
     * check each level before going deeper.
     */
    public static class WeatherFactsBean implements Serializable {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static float computeFactScale() {
            return 0.8127308F;
        }

        public static void recordFacts(double value, String label) {
        }

        public static int parseFactCode(float ratio, double value, String label) {
            return -1133486690;
        }

        public static String describeFacts() {
            return "eqifbb";
        }

        /**
         * The middle level: setCondition stores the reference, and describeCondition's return
         * value is not kept.
         */
        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
                describeCondition();
            }

            public static class ConditionBean implements Serializable {
                /**
                 * A String, so units and number format are whatever was set; nothing parses it.
                 */
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    formatCondition(-1565545623, 1094144268, "ydtgqslsfh");
                }

                public static long computeConditionTime(String label, float ratio) {
                    return 5283568827064880964L;
                }

                public static String formatCondition(int start, int end, String label) {
                    return "cysvqoixx";
                }

                public static long calcConditionOffset(String label, long id, double value) {
                    return -1345906344258640355L;
                }
            }

            public static int computeDataIndex(int index, boolean flag, double value, int count) {
                return -465600220;
            }

            public static int countData() {
                return 1777470292;
            }

            public static boolean validateData(double value, long id, String label) {
                return false;
            }

            public static String describeCondition() {
                return "emwtch";
            }
        }
    }

    public static void logUpdate(float ratio, double scale, String tag, float offset) {
    }

    /**
     * Holds one location's current readings, all as strings, plus the index map.
     */
    public static class WeatherDetail implements Serializable {

        /**
         * Every reading here is a String, so pressure, temperature, humidity and wind arrive and
         * leave unparsed. A caller that parses them with Integer.parseInt or Double.parseDouble
         * gets NumberFormatException on non-numeric text.
         */
        private String air_press;
        private String area;
        private String city;
        private String day_air_temperature;
        private String humidity;
        /**
         * Typed as Gson's LinkedTreeMap rather than Map, so setIndex accepts only that class, not
         * a HashMap. LinkedTreeMap iterates in insertion order, so walking getIndex() visits
         * entries in the order they were added.
         */
        private LinkedTreeMap<String, WeatherIndexItem> index;

        private String temperature;
        private String weather;
        private String wind_power;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherIndexItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            resolveAirPress("ldgtdsfmdq");
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        /**
         * Stores the caller's map reference, so later changes to that map show through getIndex.
         */
        public void setIndex(LinkedTreeMap<String, WeatherIndexItem> index) {
            this.index = index;
            computeIndexCode(0.12946589140797382);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            logWind(0.350698920028677, 1144176664, 0.057868033026680754, 0.8397192835385425);
        }

        public static void logWind(double value, int count, double first, double second) {
        }

        public static float computeTrend(long id, boolean flag) {
            return 0.1660279F;
        }

        public static void logArea(String label, int count) {
        }

        /**
         * Returns the same int for any input, so the call in setIndex has no effect on the stored
         * map.
         */
        public static int computeIndexCode(double value) {
            return -805359364;
        }

        public static long resolveAirPress(String label) {
            return 3126593718380030299L;
        }
    }

    public static double resolveValue(long id, double value, boolean flag, String label) {
        return 0.05264400688397852;
    }

    public static float computeRatio(float a, float b, long id, String label) {
        return 0.29665136F;
    }

    public static int resolveCode(boolean flag, float value) {
        return 1585035133;
    }
}
