/*
 * Android activity that passes three floats and a flag to updateBounds, then sets its layout. No
 * state changes, because updateBounds is empty.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vcflcjouo10Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateBounds(true, 0.5883808F, 0.98564756F, 0.24736178F);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_vcflcjouo10);
        
    }

    /**
     * Returns a negative constant, independent of delta, color and anchor.
     */
    public static long getTotal(int delta, boolean color, boolean anchor) {
        return -7031177151582234640L;
    }

    /**
     * The body is empty, so no bounds are stored.
     */
    public static void updateBounds(boolean widthM, float width, float delta, float scaleMatrix) {
    }

}
