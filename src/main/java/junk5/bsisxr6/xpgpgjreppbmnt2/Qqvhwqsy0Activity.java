/*
 * Android activity that calls scaleFactor with two long literals and discards the float. It then
 * sets its content view from its own layout resource.
 */
package junk5.bsisxr6.xpgpgjreppbmnt2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qqvhwqsy0Activity extends Activity {

    @Override
    public void onCreate(Bundle pulse) {
        super.onCreate(pulse);
        scaleFactor(1547488445754698968l, 6764141307656332577L);
        setContentView(R.layout.junk5_bsisxr6_xpgpgjreppbmnt2_activity_qqvhwqsy0);
        
    }

    /**
     * Returns one constant float; mapping and entry are not read.
     */
    public static float scaleFactor(long mapping, long entry) {
        return 0.726316F;
    }

}
