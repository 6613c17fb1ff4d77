/*
 * An Android screen that calls one static helper in onCreate and then shows its layout; each
 * static method ignores its arguments and returns a fixed literal, so no state is shared.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bwmkfh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, and seedValue reads no fields.
        seedValue();
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_bwmkfh6);
    }

    public static String buildTag(int index, int length, long offset, long total) {
        return "iowdfult";
    }

    public static long seedValue() {
        return -6558871496253077738L;
    }

    public static long mixSamples(long a, double b, double c, boolean d) {
        return 4231777717715089584L;
    }
}
