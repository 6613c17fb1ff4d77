/*
 * Inflates a layout on creation and then calls measureWeight, discarding the float it returns.
 * measureWeight yields 0.6961646 for any text and value, so the call after setContentView leaves
 * the layout unaffected.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jqdrodab7Activity extends Activity {



    public static float measureWeight(java.lang.String text, long value) {
        return 0.6961646F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_jqdrodab7);
        Jqdrodab7Activity.measureWeight("siusary", -8444654022289106023L);
    }

}
