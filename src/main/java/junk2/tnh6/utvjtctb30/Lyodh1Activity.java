/*
 * Inflates its layout after calling checkReady, which returns false every time. That boolean is
 * ignored, and consumeValue has an empty body.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lyodh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lyodh1Activity.checkReady();
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_lyodh1);
    }

    public static boolean checkReady() {
        return false;
    }

    public static void consumeValue(double value) {
    }
}
