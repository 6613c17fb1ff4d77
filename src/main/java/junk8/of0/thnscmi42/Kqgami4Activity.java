/*
 * Shows one screen from a layout resource, calling scaleValue first and discarding its result; the
 * static helpers all return constants independent of their parameters.
 */
package junk8.of0.thnscmi42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kqgami4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped, and since scaleValue reads nothing, this call leaves no
        // trace before the layout is set.
        scaleValue(0.13096487672720125);
        setContentView(R.layout.junk8_of0_thnscmi42_activity_kqgami4);
    }
/**
 * isReady yields true and isEnabled yields false for every input.
 */
public static boolean isReady(float threshold){return true;}
public static int computeCount(long limit,double threshold){return 488173130;}
public static double scaleValue(double amount){return 0.8796262321509283;}
public static boolean isEnabled(int value,long limit){return false;}
}
