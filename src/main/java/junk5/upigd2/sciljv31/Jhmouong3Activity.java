/*
 * Activity that inflates its layout and then calls isReady; its five static helpers each return a
 * constant and share no fields, so the readiness check cannot change what the screen shows.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jhmouong3Activity extends Activity {

    public Jhmouong3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_jhmouong3);
        Jhmouong3Activity.isReady(0.6007886083930964, -5144399959806403904L);
    }

    /**
     * Answers true for every rate and duration, including negative or NaN values.
     */
    public static boolean isReady(double rate, long duration) {
        return true;
    }

    public static int mixLevel(float ratio, boolean active, int limit, int baseline) {
        return 1522088451;
    }

    public static double baseRate() {
        return 0.7459926816867349;
    }

    public static long seedValue() {
        return 3132268558217547978L;
    }

    public static String buildName(long length, float min, float max) {
        return "prqfwwhcy";
    }

}
