/*
 * An activity that passes three locals to applySettings, which returns at once, and then inflates
 * its layout; the other static helpers return fixed values and keep no shared state.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mhxqdsofm7Activity extends Activity {

    /**
     * Reads none of its arguments and returns at once, so the call changes no state.
     */
    public static void applySettings(
        double value,
        int count,
        float factor
    )
    {
        return ;
    }

    /**
     * Reports false for every flags value, including zero and negative masks.
     */
    public static boolean isEnabled(
    int flags
    )
    {
        return false;
    }

    /**
     * Returns one fixed long whatever the index, seed or name, so a null name is accepted.
     */
    public static long computeId(
    int index,

        long seed,
    
            String name
    )
    {
        return 6650426002864046140L;
    }

    public static int computeWeight(
        float factor,

            double value
    )
    {
        return 1669659531;
    }

    /**
     * Returns a fixed positive limit; no caller here reads it.
     */
    public static int getLimit(
    )
    {
        int limit = 1237727570 ;
        return limit ;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);

        double value = 0.7319414091001859 ;
        
        int count = 1520794367 ;

        float factor = 0.017919838f ;

        
        // Runs before the layout is inflated, but it has no effect on the view.
        applySettings(value,count,factor);

        setContentView(R.layout.junk5_jsbjux3_roout100_activity_mhxqdsofm7);
    }

}
