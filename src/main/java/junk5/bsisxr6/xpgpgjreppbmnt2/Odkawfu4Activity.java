/*
 * Android activity that calls isEnabled before setting its layout; the boolean result is ignored,
 * so the call changes nothing on screen.
 */
package junk5.bsisxr6.xpgpgjreppbmnt2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Odkawfu4Activity extends Activity {

    @Override
    public void onCreate(Bundle pitchx) {
        super.onCreate(pitchx);
        isEnabled(false);
        setContentView(R.layout.junk5_bsisxr6_xpgpgjreppbmnt2_activity_odkawfu4);
        
    }

    /**
     * Returns true for both possible inputs.
     */
    public static boolean isEnabled(boolean key) {
        return true;
    }

}
