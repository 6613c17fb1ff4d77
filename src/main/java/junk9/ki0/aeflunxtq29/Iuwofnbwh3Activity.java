/*
 * Inflates one layout on creation; both static share helpers return fixed longs whatever arguments
 * they get.
 */
package junk9.ki0.aeflunxtq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iuwofnbwh3Activity extends Activity {
    public static long computeShareExpiry(double threshold, long scale, String bias, double color) {
        return -5821373528824568799L;
    }

    public static long computeShareLimit(int limit, boolean width) {
        return 3138461067983998703L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ki0_aeflunxtq29_activity_iuwofnbwh3);
        // Runs after the layout is set; the expiry value is discarded and the string argument is
        // never read.
        computeShareExpiry(0.9138268565295546, 3509654989682549096L, "nhfxt", 0.3400189973441907);
    }
}
