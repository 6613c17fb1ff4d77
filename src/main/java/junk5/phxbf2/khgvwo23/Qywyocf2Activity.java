/*
 * An activity that builds a text from four local values through buildText and then inflates its
 * layout; each static helper returns a constant or returns at once.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qywyocf2Activity extends Activity {

    /**
     * Returns at once, so no padding is applied whatever the values.
     */
    public static void applyPadding(
        float left,

            float right,

                double ratio
    )
    {
        return ;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isActive(
    )
    {
        return true;
    }

    /**
     * Returns one fixed string for any factor, ratio or pair of ints.
     */
    public static String buildText(
        float factor,
            double ratio,

                int first,
                    int second
    )
    {
        return "jqqaj";
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);

        float factor = 0.38076365f ;
        double ratio = 0.23538092919044296 ;
        int first = 640916797 ;
        int second = 1481472853 ;
        String text = buildText( factor,ratio,first,second);
        // The layout does not use the text built just above.
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_qywyocf2);
        
    }

}
