/*
 * Creates an activity that inflates its own layout after calling isVisible and discarding the
 * result. Each static helper returns a constant, so callers get the same value for any argument.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cqfjptbnx5Activity extends Activity {


    public static java.lang.String buildLabel(long id, int start, int end) {
        return "hfuqd";
    }

    public static boolean isReady(long start, float factor, double ratio, long end) {
        return false;
    }

    public static boolean isVisible(float alpha) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isVisible returns true for every alpha, including 0 or NaN.
        Cqfjptbnx5Activity.isVisible(0.14074695F);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_cqfjptbnx5);
    }

}
