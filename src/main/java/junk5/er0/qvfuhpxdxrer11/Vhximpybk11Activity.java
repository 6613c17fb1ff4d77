/*
 * Android activity that only sets its layout in onCreate. Its four static methods each return a
 * fixed value and are not called from onCreate.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vhximpybk11Activity extends Activity {

    @Override
    public void onCreate(Bundle speed) {
        super.onCreate(speed);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_vhximpybk11);
        
    }

    /**
     * Ignores all four arguments and returns one string.
     */
    public static String getSuffix(float timeoutX, float delta, float ratio, boolean offset) {
        return "funtiafed";
    }

    /**
     * Returns a fixed negative long.
     */
    public static long getIdentifier(int count, boolean endY) {
        return -228043892711940424L;
    }

    /**
     * Returns the same float for any delta, factor and focus.
     */
    public static float getScaleValue(int delta, double factor, long focus) {
        return 0.3211009F;
    }

    /**
     * Always false, since there is no state to check.
     */
    public static boolean isEmpty() {
        return false;
    }

}
