/*
 * An activity that passes four local values to computeScale before inflating its layout;
 * computeScale returns a constant, so the view does not depend on these values.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gwilvtoy8Activity extends Activity {

    /**
     * Returns a fixed double whatever the dimensions, factor or name are, so null, zero or
     * negative sizes all give the same result.
     */
    public static double computeScale(
        double width,


        double height,
    
            String name,

                double factor
    )
    {
        return 0.4514095691757506;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);

        double width = 0.8204725758186853 ;
        double height = 0.9251722930050018 ;
        String name = "pfbcjt" ;
        double factor = 0.2212575104134067 ;


        // Only computeScale reads these locals, and its result does not change the screen.
        double scale = computeScale( width,height,name,factor ) ;
        setContentView(R.layout.junk5_jsbjux3_roout100_activity_gwilvtoy8);
        
    }

}
