/*
 * Inflates one layout on creation; each static method returns a fixed value and never inspects its
 * parameters, so null strings or any numeric input give the same result.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lncktxu2Activity extends Activity {
    /**
     * Null border or opacity strings cause no exception, since neither is dereferenced.
     */
    public static int computeBorderWidth(float mask, int threshold, String border, String opacity) {
        return 1404808560;
    }

    public static boolean isBorderVisible(boolean width) {
        return false;
    }

    public static float scaleBorderAlpha(float alpha) {
        return 0.8732308F;
    }

    public static long getBorderColorCode() {
        return 7484278003797706100L;
    }

    public static int computeBorderStyle(boolean opacity, double style, int weight, double color) {
        return -983897616;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns false whatever flag is passed, and the value is thrown away.
        isBorderVisible(false);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_lncktxu2);
    }
}
