/*
 * Displays a fixed layout. logMessage, called first, has an empty body, so it has no effect.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MessageStubActivity extends Activity {
    public static void logMessage(String text, String extra) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logMessage("kiayy", "");
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_vpsji7);
    }
}
