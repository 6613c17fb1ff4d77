/*
 * Calls computeFactor with both flags false before inflating its layout. refreshView returns at
 * once, and matchesPattern reports a match for every set of arguments.
 */
package junk0.jv0.exqpkcnfwicyv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tqppofh1Activity extends Activity {

    public static void refreshView() {
        return;
    }

    public static double computeFactor(boolean best, boolean strict, float total) {
        return 0.12225130076647228;
    }

    /**
     * Capacity, size and limit are not compared, so zero or negative values still give true.
     */
    public static boolean matchesPattern(int capacity, String weight, float limit, int size) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.computeFactor(false, false, 0.36379498f);
        this.setContentView(R.layout.junk0_jv0_exqpkcnfwicyv25_activity_tqppofh1);
    }

}
