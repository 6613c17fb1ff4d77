/*
 * Sets one fixed layout on creation after calling a normalizer; each static helper returns a
 * constant or, for the change notice, does nothing.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rmijd3Activity extends Activity {
    public static double estimateCost(int count, String first, String second,
            int index) {
        return 0.38895950101190624;
    }

    /**
     * Returns the same double for any input, including NaN or infinity, since the argument is not
     * read.
     */
    public static double normalizeValue(double value) {
        return 0.8483671572310587;
    }

    public static float readBias() {
        return 0.25029266F;
    }

    public static void notifyChange(double value, String first, String second,
            double other) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.7046834526638422);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_rmijd3);
    }
}
