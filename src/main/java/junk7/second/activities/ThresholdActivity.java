/*
 * Calls getThreshold before setting the layout and discards the 0.9010381f it returns.
 * matchesPattern returns true for any text and pattern, null included, without comparing them.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_btmesnh3);
    }

    public static float getThreshold(){return 0.9010381f;}public static boolean matchesPattern(String text,float value,String pattern){return true;}
}
