/*
 * Screen that calls buildToken, ignores the token and then inflates its layout; buildToken returns
 * a fixed string and applyOptions does nothing.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(-5739681338459161059L, "sovlagp", true);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_flaefgw0);
    }

    /**
     * Seed and label do not feed the token, so every call gives the same one.
     */
    public static String buildToken(long seed, String label, boolean enabled) {
        return "kxrtpgu";
    }

    public static void applyOptions(boolean flag, int count, boolean enabled, double ratio) {

    }

}
