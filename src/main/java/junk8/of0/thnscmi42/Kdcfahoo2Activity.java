/*
 * Shows one screen from its layout resource and offers two static helpers that do no work with
 * their arguments.
 */
package junk8.of0.thnscmi42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kdcfahoo2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_of0_thnscmi42_activity_kdcfahoo2);
    }
/**
 * Returns a fixed double whatever the index, amount, flag or seed.
 */
public static double computeWeight(long index,long amount,boolean enabled,long seed){return 0.39035154500132385;}
/**
 * Returns at once, so total, valid and threshold change nothing.
 */
public static void applyRatio(long total,boolean valid,float threshold){
    return;
}
}
