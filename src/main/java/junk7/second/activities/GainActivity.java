/*
 * Sets a fixed layout, then calls getGain and discards the 0.455877839535749 it returns. The other
 * helpers also ignore their arguments: joinLabels returns the same fixed string for any three
 * inputs, and getOffsetValue returns a constant.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_qjuxffweu5);
        getGain();
    }

    public static String getHeader(){return "mdebinoy";}public static String joinLabels(String first,String second,String third){return "cces";}public static double getOffsetValue(float value,long timestamp){return 0.02208917571473268;}public static double getGain(){return 0.455877839535749;}
}
