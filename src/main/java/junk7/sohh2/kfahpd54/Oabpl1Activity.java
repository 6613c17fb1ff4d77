/*
 * Sets its layout first and then calls measureSize. notifyUpdate and logProgress have empty
 * bodies, and measureSize returns a fixed negative int whatever it is given.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oabpl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_oabpl1);

        // Calling this after setContentView changes nothing, because measureSize touches no view
        // or field.
        measureSize(false, 0.11503559F, 0.9817333662299017);
    }

    public static int measureSize(boolean bool, float f, double d) {
        return -1495174680;
    }

    public static void notifyUpdate(boolean bool, long l, int i) {
        // Noop
    }

    public static void logProgress(float f) {
        // Noop
    }
}
