/*
 * An activity that inflates its layout and then computes a weight from two literal strings and a
 * seed; both static helpers return fixed values.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Otfpur0Activity extends Activity {

    /**
     * Returns a constant double whatever strings or seed are passed.
     */
    public static double computeWeight(
    String first,

        long seed,
        String second
    )
    {
        return 0.3611777694155762;
    }

    /**
     * Returns the same fixed tag on every call.
     */
    public static String getTag(
    )
    {
        String tag = "oteoynbvq" ;
        return tag ;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);
        

        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_otfpur0);


        // Runs after the layout is set, and the weight it gives is always the same constant.
        double weight = computeWeight(
            "qvrrgilclh",-6123833161049431892L,"fhesl");
    }

}
