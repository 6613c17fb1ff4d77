/*
 * Android activity that calls getRatioValue with four literals in onCreate, ignores the double it
 * returns, and then sets its layout. The other two static methods are not reached from onCreate.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qarnvbxts8Activity extends Activity {

    @Override
    public void onCreate(Bundle radius) {
        super.onCreate(radius);
        getRatioValue(0.11829311F, -741721224, 0.43033546F, true);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_qarnvbxts8);
        
    }

    /**
     * The body is empty, so neither argument has any effect.
     */
    public static void resetTimer(long handler, int start) {
    }

    public static double getRatioValue(float ratio, int count, float factor, boolean status) {
        return 0.9926067415176247D;
    }

    /**
     * The same long is returned for every stamp, mode and value.
     */
    public static long getTimeout(long stamp, boolean mode, int value) {
        return 1388758484036723694L;
    }

}
