/*
 * Sets a fixed layout, then calls buildLabel and drops its result; every helper returns a
 * constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_kwpxny3);
        buildLabel(0.9110867f, "veb", true, 0.7649718242356517);
    }

    /**
     * Width, seed and height are ignored; the result is fixed.
     */
    public static float measureSize(int width, long seed, int height){
        return 0.70284665f;
    }

    /**
     * Returns one fixed string for any arguments.
     */
    public static String buildLabel(float scale, String prefix, boolean enabled, double bias){
        return "bhsxme";
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isVisible(){
        return false;
    }
}
