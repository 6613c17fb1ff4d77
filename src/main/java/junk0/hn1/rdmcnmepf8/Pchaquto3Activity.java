/*
 * Shows one screen; onCreate calls buildCaption before inflating the layout. Each static helper
 * returns a fixed string, float or int, or for saveNote does nothing, without reading its
 * arguments.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pchaquto3Activity extends Activity {
    public static String formatLabel(double seed, float ratio) {
        return "mnm";
    }

    public static void saveNote(String phi, long width, float delay) {
    }

    public static float getScale(long factor, int limit, boolean done) {
        return 0.65811217F;
    }

    /**
     * Returns the same short caption for any row, id, count and text.
     */
    public static String buildCaption(int row, String theta, int id, float count) {
        return "jwdr";
    }

    public static int getCount(boolean done) {
        return -120023586;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(832003363, "njbmg", 245064633, 0.38468552F);
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_pchaquto3);
    }
}
