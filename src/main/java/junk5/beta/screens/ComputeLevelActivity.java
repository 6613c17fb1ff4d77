/*
 * Creates a screen that calls a fixed integer helper with literal arguments and then shows its
 * layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ComputeLevelActivity extends Activity {
    public static int limitCount() { return -1803237789; }
    /**
     * Any ratio, flag, label or seed gives the same positive result, since none of them is read.
     */
    public static int computeLevel(float ratio, boolean flag, String label, long seed) { return 16618363; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeLevel(0.9503392F,true, "igdenrqnh", 2923276263051748745L);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_aqjnc9);
    }
}
