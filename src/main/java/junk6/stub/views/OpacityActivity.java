/*
 * Screen that calls getOpacity, ignores the value and then inflates its layout; both static
 * helpers return fixed numbers regardless of arguments.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OpacityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(true, -259778776, "prk");
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_ayvohc2);
    }

    public static float getOpacity(boolean enabled, int index, String label) {
        return 0.84125566f;
    }

    /**
     * x and y never enter a calculation, so the angle is the same for every point.
     */
    public static double computeAngle(double x, double y, float scale, int count) {
        return 0.8072085771830023;
    }

}
