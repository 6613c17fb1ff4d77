/*
 * Calls isReady before setting the layout and discards the false it returns. recordSample keeps
 * nothing, and getCount returns -1368618258 whatever flag it gets.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_smopcwix5);
    }

    public static void recordSample(double first,double second,long timestamp,int count){}public static int getCount(boolean flag){return -1368618258;}public static boolean isReady(){return false;}
}
