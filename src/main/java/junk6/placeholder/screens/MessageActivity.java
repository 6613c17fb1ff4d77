/*
 * Screen that calls formatMessage, drops the string and then inflates its layout; logEvent does
 * nothing and each remaining static helper returns a fixed constant regardless of input.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage("vklqqkyc", "ocqi", 0.12255358796885996);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_swlrw6);
    }

    public static double scaleValue(double value) {
        return 0.5315511458063514;
    }

    public static long hashKey(String key, long seed, double weight, long salt) {
        return 5808951923275482209L;
    }

    public static float getThreshold() {
        return 0.14283371f;
    }

    /**
     * The result is the same string for any prefix, suffix and weight, null strings included.
     */
    public static String formatMessage(String prefix, String suffix, double weight) {
        return "nnehpaxem";
    }

    public static void logEvent(double weight, float scale, String label, boolean enabled) {

    }

}
