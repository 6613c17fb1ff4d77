/*
 * An activity that feeds a position, a seed and a factor to computeIndex, then inflates its
 * layout; all four static helpers return constants regardless of their arguments.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Opuic6Activity extends Activity {


     /**
      * Returns the same negative int for any position, seed or factor, so it is not a valid list
      * index.
      */
     public static int computeIndex(
    int position,
        long seed,

            float factor
    )
    {
        return -1177997619;
    }

     /**
      * Returns a fixed count whatever total is passed, including zero or negative totals.
      */
     public static int computeCount(
    long total
    )
    {
        return 1032282463;
    }

     /**
      * Returns a constant float for any key, null included; no lookup is done.
      */
     public static float readFactor(
    String key
    )
    {
        return 0.11165249f;
    }

     /**
      * Like readFactor, returns a fixed float and reads neither the key nor the value.
      */
     public static float readRate(
    String key,
    
        double value
    )
    {
        return 0.5459397f;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);




        int position = -540809940 ;
        long seed = -7223941483552018264L ;
        float factor = 0.07366586f ;

        
        // The returned index is held only locally and does not change the layout.
        int index = computeIndex(position,seed,factor );
        setContentView(R.layout.junk5_jsbjux3_roout100_activity_opuic6);
    }

}
