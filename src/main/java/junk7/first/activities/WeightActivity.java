/*
 * Calls calculateWeight before setting the layout and discards the result. calculateWeight ignores
 * its string, flags and long and returns 0.9795413211650589, so null text is accepted.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight("rgum",true,8118800670137742504L,false);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_swrjxagj9);
    }

    public static double calculateWeight(String text,boolean first,long value,boolean second){return 0.9795413211650589;}
}
