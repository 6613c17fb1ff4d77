/*
 * Activity that builds a message from fixed arguments, drops it, then shows its own layout.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xiukoy7Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(1624787753, 1670017076, "itsxt", 0.44447744f);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_xiukoy7);
    }

    /**
     * Returns the same string for any input, and a null label is never dereferenced.
     */
    public static String buildMessage(int count, int level, String label, float value) {
        return "vnmqoqr";
    }
}
