/*
 * Calls getSeed before setting the layout and discards the value. hashValue, computeCode and
 * getSeed each ignore their arguments and return a fixed number, so computeCode gives -1035634047
 * even for null text.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_fthfudnqj6);
    }

    public static int hashValue(long value){return -421813188;}public static int computeCode(String text,float value,int count){return -1035634047;}public static long getSeed(){return -2496561903311837346L;}
}
