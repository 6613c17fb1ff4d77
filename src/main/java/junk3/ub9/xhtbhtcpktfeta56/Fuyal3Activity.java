/*
 * Displays one layout after calling labelFor, whose fixed string result is discarded.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fuyal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.5081924f);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_fuyal3);
    }

    /**
     * Ignores the float and returns the same string literal for any input.
     */
    public static String labelFor(float n) {
        return ("aljrgesd");
    }
}
