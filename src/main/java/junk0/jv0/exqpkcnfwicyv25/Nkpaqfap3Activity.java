/*
 * Only inflates its layout in onCreate, which calls none of the static helpers. Each helper
 * returns a constant: isFlagged is false, and labelFor, makeTag, computeWeight and readPriority
 * stay fixed regardless of input.
 */
package junk0.jv0.exqpkcnfwicyv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nkpaqfap3Activity extends Activity {

    public static boolean isFlagged() {
        return false;
    }

    public static String labelFor(boolean limit) {
        return "tynoor";
    }

    /**
     * A null label, and any total and factor, give the same tag.
     */
    public static String makeTag(String label, long total, double factor) {
        return "hbrbgp";
    }

    public static float computeWeight(double offset, float base, int depth, float total) {
        return 0.54679286f;
    }

    public static int readPriority() {
        return 1553421540;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_jv0_exqpkcnfwicyv25_activity_nkpaqfap3);
    }

}
