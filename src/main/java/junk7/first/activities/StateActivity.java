/*
 * Calls describeState before the layout is set and discards the string it returns.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class StateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-1195563044,0.9426676420028871,-2205613480854101636L,true);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_ibhjgff1);
    }

    /**
     * Every helper ignores its arguments and returns a constant: describeState "upujk",
     * measureSpan 0.44544940613954553, getRatio 0.05687952f, getStamp -6036161186916277970L and
     * getTag a fixed string, so the values passed never change a result.
     */
    public static double measureSpan(float start,int count,float end,double weight){return 0.44544940613954553;}public static String describeState(int code,double value,long timestamp,boolean flag){return "upujk";}public static float getRatio(boolean flag,long value){return 0.05687952f;}public static long getStamp(){return -6036161186916277970L;}public static String getTag(float value){return "vgvhqtx";}
}
