/*
 * Shows one screen. onCreate calls averageLevel with fixed arguments before inflating the layout,
 * and like the other static helpers here it returns a constant without using its inputs.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Owoevs0Activity extends Activity {
    /**
     * Yields one fixed negative long for every input string, null included.
     */
    public static long parseKey(String theta) {
        return -3314886534179429170L;
    }

    public static double toRatio(float factor) {
        return 0.7159929690829668;
    }

    public static double mixValues(boolean visible, boolean offset) {
        return 0.19731983178935808;
    }

    public static float averageLevel(long order, long limit, float factor) {
        return 0.37019187F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageLevel(1848947087988755717L, 7695835494068794404L, 0.725494F);
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_owoevs0);
    }
}
