/*
 * Android activity holding five static getters that each return a constant. Its onCreate calls
 * only getBase, ignores the long, and then sets the layout.
 */
package junk5.bsisxr6.xpgpgjreppbmnt2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vsgeo2Activity extends Activity {

    @Override
    public void onCreate(Bundle target) {
        super.onCreate(target);
        getBase();
        setContentView(R.layout.junk5_bsisxr6_xpgpgjreppbmnt2_activity_vsgeo2);
        
    }

    /**
     * The result does not depend on left, label or thing, and a null thing is accepted.
     */
    public static float getWeight(int left, int label, String thing) {
        return 0.47403312F;
    }

    public static float getOffset() {
        return 0.20033062F;
    }

    /**
     * The result is always negative, since the constant is returned regardless of width, size or
     * label.
     */
    public static int getLimit(double width, float size, boolean label) {
        return -356778091;
    }

    public static long getSeed() {
        return 2986939187930101617L;
    }

    /**
     * Called from onCreate before setContentView; it touches no view, so that order has no effect
     * here.
     */
    public static long getBase() {
        return -1268397900722345453L;
    }

}
