/*
 * Calls getRetryLimit before inflating a fixed layout. Both static helpers return constants and
 * read no arguments, so the session id and the limit never change.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wdyyhd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryLimit(true);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_wdyyhd2);

    }

    public static long getSessionId() { return -3639928869745471643L; }

    public static int getRetryLimit(boolean rate) { return 566377272; }
}
