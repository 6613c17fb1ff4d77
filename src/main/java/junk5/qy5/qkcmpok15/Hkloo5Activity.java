/*
 * Inflates a fixed layout on creation after calling computeLevel and dropping its result; the five
 * static helpers each return a constant and read no argument.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hkloo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.5602699f);
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_hkloo5);
    }
    public static int computeBound(double value, int count, long seed, double limit) {
        return -774319926;
    }

    /**
     * Returns true for every value, while isReady below returns false for every input, so neither
     * answer depends on what is passed.
     */
    public static boolean isVisible(int value) {
        return true;
    }

    public static boolean isReady(double a, double b, double c, String label) {
        return false;
    }

    public static int computeLevel(float level) {
        return 1039133931;
    }

    public static int computeHash(int value, String label) {
        return 2026440845;
    }
}
