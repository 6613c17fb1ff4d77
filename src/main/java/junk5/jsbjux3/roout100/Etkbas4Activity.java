/*
 * An activity that only runs the base setup and inflates its layout; computeOffset is a static
 * helper that returns a fixed value.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Etkbas4Activity extends Activity {

    /**
     * Returns the same negative long for any index, flags or offset, so the result never depends
     * on its input.
     */
    public static long computeOffset(
    int index,
    
        boolean enabled,

        long offset,
        
            boolean flag
    )
    {
        return -4324433915937614065L;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);
    
        setContentView(R.layout.junk5_jsbjux3_roout100_activity_etkbas4);
    }

}
