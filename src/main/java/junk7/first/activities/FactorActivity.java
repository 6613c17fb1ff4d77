package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(2201856495925581673L);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_xmmcmh3);
    }

    /**
     * setBounds keeps nothing; getTitleText and getFactor return fixed values, getFactor giving
     * 0.26916807879679616 for any value.
     */
    public static void setBounds(float left,float top,float right,float bottom){}public static String getTitleText(){return "bixntg";}public static double getFactor(long value){return 0.26916807879679616;}
}
