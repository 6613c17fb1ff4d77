/*
 * Sets a single layout and then calls a helper with an empty body. The other helpers either do
 * nothing or return a constant, and no field is shared between them.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qychhachj2Activity extends Activity {
    /**
     * Takes no input and returns the same float on each call.
     */
    public static float computeFloatDefault() {
        return 0.68122137F;
    }



    /**
     * Empty body: count, ratio and offset are not read, so no range checks apply.
     */
    public static void applyIntFloats(int count, float ratio, float offset) {
    }




    public static void applyDouble(double amount) {
    }



    public static void applyIntFloat(int count, float ratio) {
    }

    /**
     * Returns one string for every combination of the three flags and count.
     */
    public static String describeFlags(boolean flag, int count, boolean flag1, boolean flag2) {
        return "dyetafjtun";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_qychhachj2);
        applyIntFloats(1136296801, 0.8154227F, 0.42018378F);
    }
}
