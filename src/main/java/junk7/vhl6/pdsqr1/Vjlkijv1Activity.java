/*
 * Calls baseScore before setting the layout. baseScore, weighValue and isClose each return a
 * constant, so isClose reports false even for two equal doubles.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vjlkijv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScore();
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_vjlkijv1);
    }

    public static double baseScore() {
        return 0.5235094318202949;
    }

    /**
     * Null or empty strings give the same float as any other input.
     */
    public static float weighValue(String str, boolean bool, long l, String str2) {
        return 0.5074544F;
    }

    public static boolean isClose(double d, double d2) {
        return false;
    }
}
