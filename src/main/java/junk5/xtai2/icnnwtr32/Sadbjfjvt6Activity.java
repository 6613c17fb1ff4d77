/*
 * An Android screen that sets its layout in onCreate without calling any helper first; the four
 * static helpers share no fields and each returns one literal.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sadbjfjvt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_sadbjfjvt6);
    }

    /**
     * Same long for every argument set.
     */
    public static long hashLabel(double a, int b, String c) {
        return 4463529677816348394L;
    }

    public static float gainLevel() {
        return 0.652652f;
    }

    public static float mixLevel(long a, float b, int c) {
        return 0.7791767f;
    }

    public static String titleText() {
        return "vihpymlfnl";
    }
}
