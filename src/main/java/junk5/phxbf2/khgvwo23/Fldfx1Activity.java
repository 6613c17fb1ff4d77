/*
 * An activity that builds a name from four local values through buildName and then inflates its
 * layout; its static helpers return constants or return at once.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fldfx1Activity extends Activity {

    /**
     * Returns a fixed int whatever strings or seed are given, so null strings are accepted.
     */
    public static int computeNumber(
        String first,

            String second,

                long seed
    )
    {
        return 688718942;
    }

    /**
     * Returns the same string for any index, value, seed or flag.
     */
    public static String buildName(
    int index,
        double value,
    
            long seed,

            boolean flag
    )
    {
        return "xbjuir";
    }

    /**
     * Returns at once, so min greater than max causes no error.
     */
    public static void applyRange(
        int index,
            boolean enabled,
    
                double min,

                    double max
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
        

        int index = 236732466 ;


        double value = 0.20542125094591623 ;
        long seed = 3492724856388830330L ;
        boolean flag = false ;

        // The name stays in a local variable and is not shown in the layout.
        String name = buildName(index,value,seed,flag);
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_fldfx1);
    }

}
