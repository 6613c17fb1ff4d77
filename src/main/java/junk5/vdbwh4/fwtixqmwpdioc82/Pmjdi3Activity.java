/*
 * Activity that inflates its layout and then calls sampleLevel, which returns a constant for any
 * timeout or ratio, so the negative timeout passed in is accepted without effect.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pmjdi3Activity extends Activity {

    public Pmjdi3Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_pmjdi3);
        Pmjdi3Activity.sampleLevel(false, -360009523392810460L, 0.22179600392533627);
    }

    public static float sampleLevel(boolean fallback, long timeout, double ratio) {
        return 0.27107692f;
    }

}
