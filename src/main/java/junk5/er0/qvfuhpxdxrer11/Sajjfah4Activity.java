/*
 * Android activity that calls getIndex(true) in onCreate, throws away the int, and then sets its
 * layout. Each static method returns a constant and shares no state with the others.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sajjfah4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIndex(true);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_sajjfah4);
        
    }

    /**
     * Always false, for any arguments including a null scale.
     */
    public static boolean isEnabledFlag(float output, boolean tileHeight, String scale) {
        return false;
    }

    /**
     * heightY has no effect; true and false both give the same int.
     */
    public static int getIndex(boolean heightY) {
        return 1738216072;
    }

    public static float getMultiplier() {
        return 0.2626387F;
    }

    /**
     * start, multiplier and delta are not read.
     */
    public static String getKeyName(long start, float multiplier, int delta) {
        return "xxavkdx";
    }

    /**
     * Returns a fixed string, and text may be null.
     */
    public static String getHeaderText(String text, long number, int label, int prefix) {
        return "gfjcon";
    }

}
