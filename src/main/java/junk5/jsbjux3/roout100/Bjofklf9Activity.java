/*
 * An activity that runs the base setup, reads a fixed timestamp through getTimestamp and then
 * inflates its layout; the static helpers return fixed values and change no state.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bjofklf9Activity extends Activity {

    /**
     * Returns the same fixed string for every input, including NaN, zero or negative values.
     */
    public static String getLabel(
        double value
    )
    {
        return "uqksrleqfc";
    }

    public static long getTimestamp(
    )
    {
        long timestamp = 7451260415544759835L ;
        return timestamp ;
    }

    /**
     * Returns at once without reading its arguments, so a call has no effect.
     */
    public static void applyParams(
        double value,
        long amount,
        float factor
    )
    {
        return ;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);
        long timestamp = getTimestamp() ;

        // The base onCreate runs first because the platform throws if a subclass skips it in this
        // callback.
        setContentView(R.layout.junk5_jsbjux3_roout100_activity_bjofklf9);
    }

}
