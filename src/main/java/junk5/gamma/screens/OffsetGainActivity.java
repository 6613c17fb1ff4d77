/*
 * Creates a screen that reads a constant gain and then shows its layout; only the pending check
 * among its helpers takes arguments.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetGainActivity extends Activity {
    public static long startTicks() { return 6304518340256671578L; }
    public static double endRatio() { return 0.4347680504584235; }
    public static float offsetGain() { return 0.7812487F; }
    /**
     * Gives false for any base and ratio, since neither is read.
     */
    public static boolean isPending(long base, double ratio) { return false; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        offsetGain();
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_vbrqtoltu0);
    }
}
