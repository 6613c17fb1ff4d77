/*
 * Inflates a layout on creation and calls none of its five static helpers. Each helper returns one
 * literal regardless of its arguments, so a null text or any float passed in neither changes the
 * value nor raises an exception.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tacnma4Activity extends Activity {



    public static int countItems(java.lang.String text, float first, float second) {
        return 660656607;
    }

    /**
     * rateForIndex(-1) and rateForIndex(0) both yield 0.35708321245374297, since index is never
     * read.
     */
    public static double rateForIndex(int index) {
        return 0.35708321245374297;
    }

    public static float mixFactor(double first, float factor, double second) {
        return 0.77718186F;
    }

    public static int pickCode(float first, int index, float second) {
        return 155457868;
    }

    public static float readRatio() {
        return 0.46366757F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_tacnma4);
    }

}
