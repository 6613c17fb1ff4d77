/*
 * Shows one screen from its layout after calling logEvent; pause and logEvent have empty bodies
 * and the other two helpers return constants.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lmrxkqd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("tqfguhma", 0.825607090424588d);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_lmrxkqd6);
    }

    public static void pause() {
    }

    /**
     * True even when min exceeds max or value lies outside them.
     */
    public static boolean checkBounds(double value, float min, float max) {
        return true;
    }

    public static void logEvent(String name, double value) {
    }

    public static float getMargin() {
        return 0.033256352f;
    }
}
