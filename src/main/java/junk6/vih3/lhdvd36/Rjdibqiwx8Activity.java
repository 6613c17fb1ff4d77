/*
 * Activity that shows its own layout and then calls computeRatioPair, discarding the double. The
 * other helpers return constants or do nothing.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rjdibqiwx8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_rjdibqiwx8);
        // Runs after setContentView, when the inflated views already exist.
        computeRatioPair(true, true);
    }

    public static String buildHeader(int first, int second, int third) {
        return "mefxcgmh";
    }

    public static String buildFooter(float ratio, double scale) {
        return "nmqeh";
    }

    /**
     * Has no body, so nothing is displayed for any code or text.
     */
    public static void showNotice(int code, String text) {
    }

    public static float getOpacity() {
        return 0.03214121f;
    }

    public static double computeRatioPair(boolean flag, boolean flag2) {
        return 0.5259637337486173d;
    }
}
