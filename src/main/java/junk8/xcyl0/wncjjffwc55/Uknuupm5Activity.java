/*
 * Calls an empty float helper before setting one layout. The other static methods are either empty
 * or return constants, and no state is shared.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uknuupm5Activity extends Activity {
    public static void applyDouble(double amount) {
    }


    /**
     * Returns one long constant on every call.
     */
    public static long computeLongConstant() {
        return -3174276078919626562L;
    }

    /**
     * Does nothing with ratio, so the call in onCreate has no effect.
     */
    public static void applyFloat(float ratio) {
    }

    public static void applyIntsFlag(int count, int count1, boolean flag, String label) {
    }


    /**
     * Always false, as there is no input or state to test.
     */
    public static boolean checkDefault() {
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFloat(0.04197371F);
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_uknuupm5);
    }
}
