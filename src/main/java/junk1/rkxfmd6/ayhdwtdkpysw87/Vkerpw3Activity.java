/*
 * Inflates its layout first and only then calls verifyPair, ignoring the boolean. verifyPair
 * returns true and matchFlags returns false for every argument, so their outcomes never depend on
 * the ids, numbers or text passed.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vkerpw3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_vkerpw3);
        Vkerpw3Activity.verifyPair(0.7985389413546906, "mjowy", 1525891775222773233L, 0.7744292596034066);
    }

    public static boolean matchFlags(int first, boolean flag, int second, java.lang.String text) {
        return false;
    }
    public static boolean verifyPair(double first, java.lang.String text, long id, double second) {
        return true;
    }

}
