/*
 * Calls computeWeight with fixed inputs, discards the weight and inflates its layout. peekValue is
 * not called here and returns a constant.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mjjtympuf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.3822322f, "mqmokb", 0.932877516717176, -580163987);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_mjjtympuf7);
    }

    public static float peekValue(){
        return 0.950933f;
    }

    /**
     * None of ratio, label, offset or scale enters the result, so a null label is accepted.
     */
    public static double computeWeight(float ratio, String label, double offset, int scale){
        return 0.8746813808198246;
    }

}
