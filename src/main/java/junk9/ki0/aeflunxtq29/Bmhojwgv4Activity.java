/*
 * Inflates one layout on creation; each static PDF helper returns a constant and ignores its
 * arguments, so null strings and extreme numbers yield the same results.
 */
package junk9.ki0.aeflunxtq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bmhojwgv4Activity extends Activity {
    public static int getPdfCompressionLevel(String scale, boolean path, boolean quality, String padding) {
        return -1672539828;
    }

    public static long computePdfPageSize(int threshold, float bias, float scale, boolean name) {
        return 9191261917791646201L;
    }

    /**
     * Returns true for all inputs.
     */
    public static boolean isPdfEncrypted(float brightness, boolean size, long cap) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size returned is discarded, and the call reads no views.
        computePdfPageSize(1775920552, 0.29123825F, 0.33867544F, true);
        setContentView(R.layout.junk9_ki0_aeflunxtq29_activity_bmhojwgv4);
    }
}
