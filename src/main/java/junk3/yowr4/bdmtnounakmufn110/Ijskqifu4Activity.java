/*
 * Loads one layout after calling fadeLevel and discarding its float. The remaining helpers log
 * nothing or return constants regardless of their arguments.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ijskqifu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(-830324202133831779L);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_ijskqifu4);
    }

    public static float fadeLevel(long n) {
        return (0.8188667f);
    }

    public static void logStep(int n, String s) {
    }

    public static float weightValue(int n, boolean f) {
        return (0.721663f);
    }

    public static float baseOpacity() {
        return (0.84336025f);
    }

    /**
     * 2 < 13 is true, so this reports true for every n, including NaN or negative values.
     */
    public static boolean isVisible(float n) {
        return (2 < 13);
    }
}
