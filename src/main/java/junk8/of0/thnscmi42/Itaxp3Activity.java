/*
 * Shows one screen from a layout resource; onCreate first calls a static helper that returns at
 * once, then sets the content view.
 */
package junk8.of0.thnscmi42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Itaxp3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyIndex(136240495);
        setContentView(R.layout.junk8_of0_thnscmi42_activity_itaxp3);
    }
public static void applyIndex(int offset){
    return;
}
/**
 * Yields one fixed long for any arguments, including a null label, since none of them is read.
 */
public static long computeStamp(int delta, long base, String label, long offset){return 1347313563078341157L;}
/**
 * Like applyIndex, returns without using any of its arguments.
 */
public static void applyTiming(float rate, long time, String label){
    return;
}
}
