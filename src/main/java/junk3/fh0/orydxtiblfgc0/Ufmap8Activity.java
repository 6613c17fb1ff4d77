/*
 * Calls sumLevels with fixed arguments, discards the sum and inflates its layout. measureDepth and
 * mixWeights are not called here and return constants.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ufmap8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumLevels(0.5835667f, 738959496, -8850225192257726016L, 1309561672);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_ufmap8);
    }

    public static float measureDepth(int count, double width, int factor, double scale){
        return 0.1070776f;
    }

    /**
     * No addition takes place, so large a, b and c cannot overflow; the result is always
     * -1796022049.
     */
    public static int sumLevels(float seed, int a, long b, int c){
        return -1796022049;
    }

    /**
     * bias does not weight first against second; every input gives 0.5189388374213353.
     */
    public static double mixWeights(double first, double second, float bias){
        return 0.5189388374213353;
    }

}
