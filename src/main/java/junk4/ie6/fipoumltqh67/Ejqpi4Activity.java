/*
 * Displays one screen by inflating its layout in onCreate. The static helpers ignore their
 * arguments and return fixed values. onCreate calls scaleSample once before setContentView and
 * drops its result.
 */
package junk4.ie6.fipoumltqh67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ejqpi4Activity extends Activity {
    public static void resetFlags(boolean flag, int count, boolean otherFlag) {}
    public static long readTimestamp() {return 641861279243342262L;}
    public static float scaleSample(float sample, long stamp) {return 0.1870392f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);scaleSample(0.80018276f,9007075954714139353l);
        setContentView(R.layout.junk4_ie6_fipoumltqh67_activity_ejqpi4);
    }

}
