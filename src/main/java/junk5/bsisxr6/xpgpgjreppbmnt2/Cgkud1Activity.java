/*
 * Android activity that calls the superclass onCreate and sets its layout. It then calls
 * computeRatio with two long literals and discards the constant result.
 */
package junk5.bsisxr6.xpgpgjreppbmnt2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cgkud1Activity extends Activity {

    @Override
    public void onCreate(Bundle inlet) {
        super.onCreate(inlet);
        setContentView(R.layout.junk5_bsisxr6_xpgpgjreppbmnt2_activity_cgkud1);
        computeRatio(597352594750036395L, 5445589437010825484L);
        
    }

    /**
     * Returns the same string for any arguments, including a null blank.
     */
    public static String buildTag(double quad, String blank, boolean brush) {
        return "yvfv";
    }

    /**
     * Returns one fixed double; neither long argument is read.
     */
    public static double computeRatio(long rate, long color) {
        return 0.38907923572699843D;
    }

}
