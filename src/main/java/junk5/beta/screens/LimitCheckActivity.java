/*
 * Creates a screen that shows its layout and then runs a limit check that reports false for every
 * index.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LimitCheckActivity extends Activity {
    public static boolean isOverLimit(int index) { return false; }
    /**
     * Neither the flag, ticks nor cap changes the returned constant.
     */
    public static long spanNanos(boolean flag, long ticks, long cap) { return -7239790117736468937L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_txwaw2);
        isOverLimit(975174318);
    }
}
