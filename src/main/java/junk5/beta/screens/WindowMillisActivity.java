/*
 * Creates a screen that calls a window helper and then inflates its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WindowMillisActivity extends Activity {
    /**
     * Returns one positive constant whatever the flag or timeout, even for the negative timeout
     * passed below.
     */
    public static long windowMillis(boolean enabled, long timeout) { return 63749174147496320L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        windowMillis(true,-4344444256610067642L);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_fadhfci1);
    }
}
