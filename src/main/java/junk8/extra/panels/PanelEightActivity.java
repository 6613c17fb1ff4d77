/*
 * Sets up one panel: onCreate inflates its layout first and then calls measureDistance, dropping
 * the float it returns. The other static helpers are never called here, and each of them returns a
 * constant whatever its arguments are, so there is no parsing, hashing or formatting.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelEightActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_bmhmboxa8);
        // The call comes after setContentView and returns 0.75026405f, which is never used, so it
        // does not affect the panel.
        measureDistance(-960587177, -6557358143815103567L, "idgpa", "tyxwgd");
    }

    /**
     * The duration string is never parsed, so bad or null text cannot throw and the result is
     * always the same long.
     */
    public static long parseTimeout(String duration, float multiplier) {
        return 8690450545694999135L;
    }
    public static String buildTitle(int seed, boolean enabled) {
        return "brywhegxg";
    }
    public static long computeHash(int retries, boolean duration, long scale, String seed) {
        return 4849377532130221355L;
    }
    public static float measureDistance(int retries, long enabled, String id, String amount) {
        return 0.75026405f;
    }
    public static String formatPercent(double amount) {
        return "gir";
    }
}
