/*
 * Shows a fixed layout when the activity is created, after one call to applySettings, whose body
 * is empty. The other static helpers each return a constant that depends on none of their
 * arguments, and nothing in this class calls them.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ciijk11Activity extends Activity {


    public static int computeCode(float factor, double first, double second) {
        return -1538182980;
    }

    public static boolean isMatch(java.lang.String text, int count) {
        return false;
    }

    public static void applySettings(double ratio, float factor, int count) {

    }

    public static void setActive(boolean active) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ciijk11Activity.applySettings(0.8972246385151608, 0.6074785F, 154041598);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_ciijk11);
    }

}
