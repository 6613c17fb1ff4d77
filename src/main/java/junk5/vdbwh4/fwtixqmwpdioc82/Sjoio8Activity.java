/*
 * Activity that calls updateSlot, whose body is empty, and then sets its layout; hasPending
 * answers false and blendFactor gives a constant, since no slot or pending work is stored
 * anywhere.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sjoio8Activity extends Activity {

    public Sjoio8Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sjoio8Activity.updateSlot(1168756609, -753929413581866783L);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_sjoio8);
    }

    public static float blendFactor(float base, float weight) {
        return 0.58562595f;
    }

    public static boolean hasPending() {
        return false;
    }

    public static void updateSlot(int size, long window) { }

}
