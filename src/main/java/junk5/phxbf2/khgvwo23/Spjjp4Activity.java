/*
 * An activity that computes a group number from two doubles and a seed, then inflates its layout.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Spjjp4Activity extends Activity {

    /**
     * Returns the same positive int for any inputs, so NaN or equal values give no special case.
     */
    public static int computeGroup(
        double first,
            double second,
    
                long seed
    )
    {
        return 271876574;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);
        

        double first = 0.011083566357926844 ;


        double second = 0.7467776527288645 ;

        long seed = -3721445662339361082L ;

        // The group is only held in a local and has no effect on the screen.
        int group = computeGroup(
            first,second,seed);
        
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_spjjp4);  
        
    }

}
