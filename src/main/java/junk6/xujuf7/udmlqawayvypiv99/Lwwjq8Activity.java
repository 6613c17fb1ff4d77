/*
 * Activity that inflates its layout and then mixes a seed from fixed values; both static helpers
 * return constants.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lwwjq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_lwwjq8);
        mixSeed(0.28134560f, true, -1526341725463460746L, 0.15729912100166643D);
    }

    /**
     * None of the four inputs affects the result, so every call yields the same long.
     */
    public static long mixSeed(float noise, boolean day, long day2, double noise2) {
        return 4053597420520573895L;
    }

    /**
     * Returns the same int for any token, null included.
     */
    public static int hashLabel(String token, float threshold) {
        return 1945649378;
    }
}
