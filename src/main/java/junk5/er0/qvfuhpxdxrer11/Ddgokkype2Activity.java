/*
 * Android activity that sets its layout in onCreate. It exposes two static methods that return
 * constants, and onCreate calls neither of them.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ddgokkype2Activity extends Activity {

    @Override
    public void onCreate(Bundle prefix) {
        super.onCreate(prefix);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_ddgokkype2);
        
    }

    /**
     * Answers false for every input, so the strings may be null.
     */
    public static boolean isReady(long alpha, float margin, String limit, String scale) {
        return false;
    }

    /**
     * The same double comes back for any arguments.
     */
    public static double getScore(boolean originY, String previous, double offset, String suffix) {
        return 0.44053556071648114D;
    }

}
