/*
 * Activity that, on creation, calls an empty static hook and then shows its own layout.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aamegcxp4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_aamegcxp4);
    }

    /**
     * Runs before setContentView, so code added here cannot find views yet.
     */
    public static void prepare() {
    }
}
