/*
 * Calls resetState, whose empty body clears nothing, then sets the screen's layout.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qpmydf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_qpmydf2);
    }

    public static void resetState() {
    }
}
