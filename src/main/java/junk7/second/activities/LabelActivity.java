/*
 * Calls getLabelFor before setting the layout and discards its fixed string. updateState and
 * clearState have empty bodies and share no fields, so clearing after an update changes nothing,
 * and countItems returns 1560044025 for any input.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelFor(true,-1132672845);
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_srcpathq9);
    }

    public static void updateState(boolean flag,long timestamp,int count){}public static void clearState(){}public static int countItems(int count,String text,long value){return 1560044025;}public static String getLabelFor(boolean flag,int index){return "rljnbqlcfv";}
}
