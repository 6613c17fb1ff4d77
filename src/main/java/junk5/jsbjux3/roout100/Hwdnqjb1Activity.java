/*
 * An activity that passes a fixed int to computeCode, then inflates its layout.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hwdnqjb1Activity extends Activity {

    /**
     * Returns the same negative int for every value, so there is no overflow or range check to
     * worry about.
     */
    public static int computeCode(
    int value
    )
    {
        return -2084259682;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);
        

        int value = -1043909830 ;
        
        int code = computeCode(value) ;

        setContentView(R.layout.junk5_jsbjux3_roout100_activity_hwdnqjb1);
    }

}
