/*
 * Activity that inflates its layout and then calls isSessionValid, which returns false
 * unconditionally. The result is not used.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SessionActivity extends Activity {

    public static boolean isSessionValid() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_eudds4);
        isSessionValid();
    }
}
