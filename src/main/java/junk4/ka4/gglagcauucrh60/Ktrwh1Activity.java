/*
 * Displays one screen from its layout. testRange always yields true and checkParity always false,
 * while the three double helpers return fixed values. onCreate calls measureOffset, ignores its
 * result, and then sets the content view.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ktrwh1Activity extends Activity {
    public static boolean testRange(int bucket, float rate, long score) {return true;}
    public static double normalizeScore(float base) {return 0.8181641632235357d;}
    public static double measureOffset() {return 0.48830788374741474d;}
    public static double averageDelta() {return 0.7940358482013266d;}
    public static boolean checkParity(int count) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);measureOffset();
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_ktrwh1);
    }

}
