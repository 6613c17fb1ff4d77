/*
 * An Android screen that calls flushBuffer in onCreate, then sets its layout; its four static
 * helpers share no fields and give fixed results regardless of input.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kgafelfs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_kgafelfs1);
    }

    /**
     * Returns one string literal for every key value.
     */
    public static String nameForKey(long a) {
        return "sguq";
    }

    public static double measureWidth(float a, String b) {
        return 0.8169981592154532;
    }

    public static void flushBuffer() {
    }

    public static void logEvent(double a, String b, double c, long d) {
    }
}
