/*
 * Calls getNoise before setting the layout and discards its value. parseRatio reads nothing from
 * its text and returns 0.90323395f even for null input, and scaleValue and getDelay likewise
 * return constants.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class NoiseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoise();
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_rpesl2);
    }

    public static float parseRatio(String text){return 0.90323395f;}public static double scaleValue(boolean flag,int count,double value){return 0.5658426600468989;}public static long getDelay(String text,boolean flag){return -4524481114864907576L;}public static double getNoise(){return 0.33276571838234026;}
}
