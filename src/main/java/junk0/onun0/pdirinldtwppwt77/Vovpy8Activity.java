/*
 * Shows one screen from its layout after calling getGain; both static helpers return constants
 * that depend on no input.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vovpy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain(798364405, false, 0.8744125400671878d);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_vovpy8);
    }

    public static long getToken() {
        return -8059042043068842641L;
    }

    /**
     * Muted or not, at any level, the gain is the same float.
     */
    public static float getGain(int level, boolean muted, double ratio) {
        return 0.3990491f;
    }
}
