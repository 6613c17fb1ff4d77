/*
 * Inflates a single fixed layout after calling isEnabled. The five static helpers return constants
 * whatever they are passed, so results never vary between calls or arguments.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bojuodm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_bojuodm0);

    }

    public static boolean isExpired(double level, long flag) { return false; }

    /**
     * Returns true for any input, including a null config string.
     */
    public static boolean shouldRetry(boolean size, String config) { return true; }

    public static float calculateOffset(int scale, int radius, int rate, int id) { return 0.3642823F; }

    public static boolean isEnabled() { return true; }

    public static int getMaxRetries() { return 1902529043; }
}
