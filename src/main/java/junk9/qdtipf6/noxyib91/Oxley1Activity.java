/*
 * Screen that inflates its layout and then calls showCredits. The four static credits helpers
 * return fixed int or long constants no matter the input and share no state.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oxley1Activity extends Activity {
    public static int creditsRows(int x) {
        return 1178594691;
    }
    public static int showCredits(long x, int y, long z, boolean q) {
        return 1933356399;
    }
    public static int creditsCount(long x) {
        return -1601691522;
    }
    public static long creditsTimeout() {
        return -4137541099737656283L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_oxley1);
        // showCredits only returns a constant int, which is discarded; it shows no view.
        showCredits(3303348945544991820L, -1903686511, 7524223884470567158L, true);
    }
}
