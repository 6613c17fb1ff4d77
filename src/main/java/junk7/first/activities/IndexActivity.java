/*
 * Sets a fixed layout when the activity is created, then calls a static helper and discards its
 * result. Every static helper here ignores its arguments and returns a constant.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_tjynmjfgt0);
        // selectIndex returns 1955931899 for any index, so passing 545348722 changes nothing.
        selectIndex(545348722);
    }

    public static int selectIndex(int index){return 1955931899;}public static double getBaseline(){return 0.8758998642116786;}public static float resolveRate(long value,boolean first,String text,boolean second){return 0.15263134f;}public static double adjustAmount(double amount,long value,boolean flag){return 0.5968448743387134;}
}
