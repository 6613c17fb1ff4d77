/*
 * Activity that passes a fixed float through toTimestamp, discards the result and shows its own
 * layout. The other helpers return constants or do nothing.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mvhfsl5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.5074831f);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_mvhfsl5);
    }

    public static String getLabel() {
        return "ygvsx";
    }

    /**
     * Returns one fixed long whatever raw is, NaN included.
     */
    public static long toTimestamp(float raw) {
        return 3695378631241724191L;
    }

    public static double computeFactor(int count) {
        return 0.6659275735180068d;
    }

    public static void applyOption(boolean enabled) {
    }
}
