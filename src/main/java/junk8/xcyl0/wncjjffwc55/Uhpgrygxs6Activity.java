/*
 * Sets a single layout and then calls a double-to-string helper that returns a constant.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uhpgrygxs6Activity extends Activity {




    /**
     * Any amount, including NaN, gives the same string.
     */
    public static String describeValue(double amount) {
        return "konibdv";
    }

    /**
     * Empty body; none of the four arguments is read or stored.
     */
    public static void applyFloatsLong(float ratio, float offset, long value, int count) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_uhpgrygxs6);
        describeValue(0.9379845803642687);
    }
}
