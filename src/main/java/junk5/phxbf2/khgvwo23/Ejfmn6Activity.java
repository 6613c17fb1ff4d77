/*
 * An activity that inflates its layout first and then checks three local values with isValid;
 * every static helper returns a constant or returns at once, so the order of calls has no effect.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ejfmn6Activity extends Activity {

    /**
     * Reports true for every input, including NaN, a zero factor or a null name.
     */
    public static boolean isValid(
        double value,
            float factor,
    
                String name
    )
    {
        return true;
    }

    /**
     * Returns at once without applying the offset at any index.
     */
    public static void applyOffset(
        float offset,

            int index
    )
    {
        return ;
    }

    /**
     * Returns the same float for any value.
     */
    public static float computeSize(
    double value
    )
    {
        return 0.108069f;
    }

    /**
     * Returns false for every combination of time, factor, value and flag.
     */
    public static boolean isReady(
        long time,
            float factor,
    
                double value,

                    boolean flag
    )
    {
        return false;
    }

    /**
     * Returns one fixed negative long whatever the flags, value or name are.
     */
    public static long computeStamp(
        boolean enabled,
            double value,
    
                boolean flag,

                    String name
    )
    {
        return -1215247385815333574L;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);


        // The layout is set before the validity check, which cannot change it because isValid
        // touches no state.
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_ejfmn6);

        double value = 0.4585597447060965 ;


        float factor = 0.18646342f ;

        String name = "tbjbbtqp" ;

        boolean is= isValid(value,factor,name);
        
    }

}
