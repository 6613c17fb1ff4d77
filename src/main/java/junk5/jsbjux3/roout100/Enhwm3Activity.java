/*
 * An activity that runs the base setup, inflates its layout and then passes fixed values to
 * computeRatio, a helper that returns a constant.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Enhwm3Activity extends Activity {

    /**
     * Returns one constant double whatever the two flags and the text are, so a null text is also
     * accepted.
     */
    public static double computeRatio(
        boolean enabled,
        String text,
        boolean flag
    )
    {
        return 0.057231004886348136;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);
        

        String text = "wvtdcylsi" ;


        setContentView(R.layout.junk5_jsbjux3_roout100_activity_enhwm3);
        // Runs after the layout is set and does not change what is shown.
        double ratio = computeRatio(true, text, true ) ;
    }

}
