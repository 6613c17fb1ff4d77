/*
 * Wraps a list of City entries under the name result. toString prints the list through List's own
 * formatting, which calls each City's toString.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    /**
     * Null until setResult runs. getResult hands back the stored list itself, so edits made
     * through it show up here.
     */
    private List<City> result;

    public List<City> getResult() {
        return result;
    }

    public void setResult(List<City> result) {
        this.result = result;
        markUpdated(2643904400897882763L);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static int computeCode(String first, String second) {
        return -2024713373;
    }

    public static boolean checkFlag(String name, double value, float ratio, long timestamp) {
        return false;
    }

    public static void configure(boolean enabled, double threshold, String label, int count) {
    }

    public static void markUpdated(long timestamp) {
    }
}
