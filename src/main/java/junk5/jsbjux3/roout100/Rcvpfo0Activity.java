/*
 * An activity that compares two fixed strings through isMatch, then inflates its layout; isMatch
 * gives the same answer for all input.
 */
package junk5.jsbjux3.roout100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rcvpfo0Activity extends Activity {

    /**
     * Returns false for every pair, so even identical strings or a zero threshold do not count as
     * a match.
     */
    public static boolean isMatch(
        String first,
        String second,
        float threshold,
        double ratio
    )
    {
        return false;
    }

    @Override
    public void onCreate(
        Bundle savedInstanceState
    )
    {
        
        super.onCreate(savedInstanceState);
    

        String first = "ffiiqmrjdg" ;
        String second = "ijrcqocbc" ;
        float threshold = 0.9437096f ;
        double ratio = 0.005549121220468356 ;


        // The result is local to this method and does not change what the screen shows.
        boolean match = isMatch( first,second,threshold,ratio );

        setContentView(R.layout.junk5_jsbjux3_roout100_activity_rcvpfo0);
    }

}
