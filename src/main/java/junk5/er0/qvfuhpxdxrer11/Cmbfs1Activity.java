/*
 * Android activity that only calls the superclass onCreate and sets its layout; onCreate calls
 * neither of its static helpers.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cmbfs1Activity extends Activity {

    @Override
    public void onCreate(Bundle sub) {
        super.onCreate(sub);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_cmbfs1);
        
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyFlag(boolean lower) {
    }

    /**
     * Returns a fixed double whatever multi is.
     */
    public static double getRate(double multi) {
        return 0.8021280040710561D;
    }

}
