/*
 * An Android screen that calls offsetRatio during onCreate and then inflates its layout; the three
 * static helpers each return a literal without reading arguments or fields.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Famch5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not kept.
        offsetRatio();
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_famch5);
    }

    public static double offsetRatio() {
        return 0.05352967559828947;
    }

    public static int countItems(boolean a, int b, long c, double d) {
        return 1443539002;
    }

    public static long weightSum(float a, float b, int c, float d) {
        return 7378284831020942399L;
    }
}
