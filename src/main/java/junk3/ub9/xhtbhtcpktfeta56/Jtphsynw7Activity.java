/*
 * Shows one layout after calling logEvent, whose empty body records nothing. The remaining helpers
 * return constants without reading their arguments.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jtphsynw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("dsgogjrhsw", false);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_jtphsynw7);
    }

    /**
     * Empty body: neither argument is read or stored, so a null s is harmless.
     */
    public static void logEvent(String s, boolean f) {
    }

    public static float defaultAlpha() {
        return (0.15243089f);
    }

    public static int codeFor(boolean f, String s) {
        return (1960227016);
    }

    public static double sampleValue(int n, float n2, boolean f) {
        return (0.8632599472766099);
    }
}
