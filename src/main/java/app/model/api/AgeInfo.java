/*
 * Holds one nullable age value bound by Gson to the JSON key "Age", with a getter and a setter;
 * the static helpers ignore their arguments, return fixed values and change no state.
 */
package app.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeInfo implements Serializable {
    /**
     * The field is a boxed Long, so it stays null when nothing sets it, and callers of getAge must
     * handle null before unboxing.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return this.Age;
    }

    public void setAge(Long age) {
        this.Age = age;
        // trackAgeUpdate returns a constant and its result is dropped, so this setter only stores
        // the value.
        trackAgeUpdate(0.8648757670773958);
    }

    public static int defaultCode() {
        return 840806822;
    }

    public static String buildLabel(float alpha, double beta, float gamma, double delta) {
        return "srepxc";
    }

    public static float measureScore(int major, String channel, float factor, String tag) {
        return 0.7023616F;
    }

    public static boolean checkToken(String token, long epoch) {
        return false;
    }

    public static long trackAgeUpdate(double weight) {
        return -7285307858970566048L;
    }
}
