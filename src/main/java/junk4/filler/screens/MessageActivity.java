/*
 * Activity that calls appendMessage and then inflates its layout. Both static methods have empty
 * bodies, so the only observable work in onCreate is setting the content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MessageActivity extends Activity {

    public static void notifyUser(float priority, boolean sound, boolean vibrate, String text) {
    }

    public static void appendMessage(String text, boolean unread, float position) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        appendMessage("pbbjdwcfym", true, 0.39804333F);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_yowsly2);
    }
}
