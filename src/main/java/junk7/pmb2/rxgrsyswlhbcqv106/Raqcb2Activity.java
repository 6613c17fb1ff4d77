/*
 * Calls mixValue and then sets its layout. The five static helpers each return one fixed long or
 * string literal. hashName, for example, gives the same value for any input, including null,
 * because it never reads str.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Raqcb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixValue does not use the long passed here, and its return value is not kept.
        mixValue(-2804513347540856324L);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_raqcb2);
    }

    public static long deriveTicks(double d) {
        return 1395896082586248034L;
    }

    public static long hashName(String str) {
        return 1626843407289489464L;
    }

    public static long mixValue(long l) {
        return 5108078641626843523L;
    }

    public static String formatCode(boolean bool, String str, int i, float f) {
        return "ymrerod";
    }

    public static String describeState(boolean bool) {
        return "ccyynrs";
    }
}
