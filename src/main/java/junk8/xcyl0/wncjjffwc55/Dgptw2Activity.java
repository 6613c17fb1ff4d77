/*
 * Calls one constant-returning helper before setting a fixed layout. All four static methods
 * ignore their arguments and return values independent of input, with no shared fields.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dgptw2Activity extends Activity {
    /**
     * Returns the same long for either flag value and any ratio.
     */
    public static long computeLongFromFlagFloat(boolean flag, float ratio) {
        return 6703037919005519586L;
    }




    public static long computeLongFromIntFloat(int count, float ratio) {
        return 4068907102317545888L;
    }

    /**
     * amount and ratio are not read, so NaN or infinite inputs cause no error and change nothing.
     */
    public static long computeLongFromDouble(double amount, float ratio) {
        return -4333360429055361151L;
    }


    /**
     * Returns one int for every value and flag.
     */
    public static int computeIntFromFlag(long value, boolean flag) {
        return 709822159;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect on what is shown, since the helper only returns a constant.
        computeLongFromFlagFloat(true, 0.60668564F);
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_dgptw2);
    }
}
