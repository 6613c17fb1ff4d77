/*
 * Android activity whose onCreate calls the superclass, then calls readLabel and drops its result,
 * and only after that sets its layout.
 */
package junk5.bsisxr6.xpgpgjreppbmnt2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fjywx3Activity extends Activity {

    @Override
    public void onCreate(Bundle timeout) {
        super.onCreate(timeout);
        readLabel(true, "jcm", -1911827432, -8792164816386103973L);
        setContentView(R.layout.junk5_bsisxr6_xpgpgjreppbmnt2_activity_fjywx3);
        
    }

    /**
     * Always returns the same int; no argument is read.
     */
    public static int readCount(boolean rate, int flag, int density, double scale) {
        return 778905891;
    }

    /**
     * Ignores every argument, so a null exp is accepted, and returns a fixed string.
     */
    public static String readLabel(boolean sub, String exp, int exp1, long padding) {
        return "hhnnoinmak";
    }

}
