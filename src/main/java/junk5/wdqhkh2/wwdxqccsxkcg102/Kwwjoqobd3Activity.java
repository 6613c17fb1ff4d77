/*
 * An Android screen that sets its layout and only then calls sampleRate, whose result is
 * discarded.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kwwjoqobd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_kwwjoqobd3);
        // sampleRate touches no views, so its place after setContentView does not matter.
        sampleRate(-919798755, false);
    }

    public static double sampleRate(int a, boolean b) {
        return 0.1158068387552107;
    }
}
