/*
 * An Android screen whose onCreate calls elapsedRatio with a fixed long and then inflates its
 * layout; both static helpers ignore their arguments.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iwfcxiql7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped; the call depends on no instance state.
        elapsedRatio(-2975954233845712240L);
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_iwfcxiql7);
    }

    public static void notifyUser(float a, int b, String c, boolean d) {
    }

    public static double elapsedRatio(long a) {
        return 0.4203123253360951;
    }
}
