/*
 * An activity that computes a fraction from a fixed long and then inflates its layout.
 */
package junk5.phxbf2.khgvwo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uqcpl5Activity extends Activity {

    /**
     * Returns one constant float whatever long is passed, negative values included.
     */
    public static float computeFraction(
    long value
    )
    {
        return 0.13465387f;
    }

     /**
      * Returns a fixed code on every call.
      */
     public static int getCode(
    )
    {
        int code = 1627169255 ;
        return code ;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {

        super.onCreate(savedInstanceState);


        long value = -1109361826912355285L ;
        // The fraction stays local and the layout does not depend on it.
        float fraction = computeFraction(
            value );
        setContentView(R.layout.junk5_phxbf2_khgvwo23_activity_uqcpl5);
    }

}
