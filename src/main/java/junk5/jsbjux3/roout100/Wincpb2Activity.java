/*
 * An activity that computes a total from a count, a seed and a name, then inflates its layout;
 * each static helper returns a fixed value or returns at once, and none shares state.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wincpb2Activity extends Activity {

    /**
     * Returns a fixed int regardless of count, seed or name, so no arithmetic can overflow.
     */
    public static int computeTotal(
        int count,

            long seed,
    
                String name
    )
    {
        return 579657899;
    }

    /**
     * Returns at once, so neither the amount nor the delay takes effect.
     */
    public static void applyShift(
        float amount,

            long delay
    )
    {
        return ;
    }

    /**
     * Returns one constant double for every combination of flags, value and name.
     */
    public static double computeLevel(
    boolean enabled,

        double value,
        boolean flag,
        String name
    )
    {
        return 0.2320441661558259;
    }

    /**
     * Returns a fixed ratio on every call.
     */
    public static double getRatio(
    )
    {
        double ratio = 0.12411717021233781 ;
        return ratio ;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);

        int count = 1450684374 ;
        // The seed and name are passed as literals; the total comes back the same for any input.
        int total = computeTotal(
            count,1280734311644826528L,"vmhcjt");
            setContentView(R.layout.junk5_jsbjux3_roout100_activity_wincpb2);

    }
}
