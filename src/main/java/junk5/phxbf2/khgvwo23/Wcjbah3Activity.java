/*
 * An activity that derives a key from a seed and two strings through computeKey, then inflates its
 * layout; its static helpers return constants or return at once.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wcjbah3Activity extends Activity {

    /**
     * Returns at once, so there is nothing to reset.
     */
    public static void reset(
    )
    {
        return ;
    }

    /**
     * Returns without applying the scale, so zero or negative scales are harmless.
     */
    public static void applyScale(
        double scale
    ) 
    {
        return ;
    }

    /**
     * Returns the same negative long for every seed and pair of strings, null strings included.
     */
    public static long computeKey(
    long seed,
        String first,
            String second
    )
    {
        return -6689060510040886054L;
    }

     /**
      * Returns one fixed string whatever start, end, flag or ratio are, so start after end needs
      * no check.
      */
     public static String buildLabel(
        long start,
            boolean enabled,
                long end,

                    double ratio
    )
    {
        return "boldudpfft";
    }

    /**
     * Returns a constant string for any factor or text.
     */
    public static String buildCode(
        float factor,
        String text
    )
    {
        return "gpqxqyah";
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);
        

        long seed = -6104442905862913768L ;
        String first = "kgjcj" ;
        String second = "gkmm" ;
        // The key is computed before the layout is set but does not change it.
        long key = computeKey(seed,first,second);
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_wcjbah3);
    }

}
