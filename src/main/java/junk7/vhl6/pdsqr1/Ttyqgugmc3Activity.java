/*
 * Calls publishEvent, whose body is empty, and then sets the layout. buildCaption and formatHeader
 * return fixed strings without reading their numeric or boolean arguments.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ttyqgugmc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishEvent(true, true, -9211243487143674401L, "pgs");
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_ttyqgugmc3);
    }

    public static String buildCaption(double d, boolean bool, double d2, long l) {
        return "ohtbjfulto";
    }

    public static String formatHeader(int i, long l, long l2) {
        return "qhiahfcxq";
    }

    /**
     * Nothing is sent or stored, so the flags, long and string passed from onCreate have no
     * effect.
     */
    public static void publishEvent(boolean bool, boolean bool2, long l, String str) {
        // Noop
    }
}
