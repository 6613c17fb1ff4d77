/*
 * Sets a fixed layout, then calls scoreFor and discards its result. scoreFor ignores all three
 * arguments and returns 0.6435909f for any input, including null text.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_kbrteexmk7);
        scoreFor(true,0.17258197868877068,"smp");
    }

    public static float scoreFor(boolean flag,double value,String text){return 0.6435909f;}
}
