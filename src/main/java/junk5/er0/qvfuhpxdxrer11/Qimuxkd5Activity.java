/*
 * Android activity that only sets its layout on creation. Its five static helpers are independent
 * of it and of each other, and each either returns a constant or does nothing.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qimuxkd5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_qimuxkd5);
        
    }

    /**
     * prefix is not read, so null gives the same result.
     */
    public static double getPrefixScale(String prefix) {
        return 0.6577571633954425D;
    }

    /**
     * Returns a fixed long regardless of offset, initial or tag.
     */
    public static long getDelay(double offset, boolean initial, String tag) {
        return 8105376744155998354L;
    }

    public static String getLabelText(String label) {
        return "xyq";
    }

    /**
     * Returns a constant negative long that no argument influences.
     */
    public static long getOffsetValue(float value, String text, float limit) {
        return -7450213330967996943L;
    }

    /**
     * The body is empty, so nothing is logged or stored.
     */
    public static void logEvent(float result, int value, String message, String detail) {
    }

}
