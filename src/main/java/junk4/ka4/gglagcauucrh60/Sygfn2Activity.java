/*
 * Displays one screen from its layout. onCreate hands two fixed numbers to recordStep, whose empty
 * body stores and returns nothing.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sygfn2Activity extends Activity {
    public static void recordStep(long score, int info) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);recordStep(-6841001630035206696l,-1389114317);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_sygfn2);
    }

}
