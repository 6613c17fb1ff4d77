/*
 * Calls a no-argument helper that returns a fixed double, then sets one layout.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qnjufa1Activity extends Activity {
    /**
     * Same value on every call; there is no input or state to vary it.
     */
    public static double computeDoubleDefault() {
        return 0.3380401878527536;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so moving it after setContentView would not change the screen.
        computeDoubleDefault();
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_qnjufa1);
    }
}
