/*
 * Shows one screen from its layout after calling getHeader; the four static helpers return fixed
 * literals and read none of their parameters.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wlbodbdxy12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader(false, 0.428072290370452d, -8817755838947627231L, 0.9360634655430182d);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_wlbodbdxy12);
    }

    public static String getCaption(int index, boolean bold, boolean wrap, float size) {
        return "ukf";
    }

    /**
     * Start and end are not checked against each other, and time is not read.
     */
    public static String getHeader(boolean enabled, double start, long time, double end) {
        return "jbdnxe";
    }

    /**
     * Any count, zero or negative, gives the same long.
     */
    public static long getSpan(int count) {
        return 632409643923033999L;
    }

    public static double getDelta(boolean enabled, double value) {
        return 0.17689534641319682d;
    }
}
