/*
 * Calls measureDistance with a fixed seed and name and then sets its layout. deriveSeed, isActive
 * and measureDistance return constants that do not depend on their arguments.
 */
package junk0.jv0.exqpkcnfwicyv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hwrmxw4Activity extends Activity {

    public static long deriveSeed(long limit, int id, float bias) {
        return 1845034217252241259L;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Because seed is not read, distinct seeds give equal distances.
     */
    public static double measureDistance(long seed, String name) {
        return 0.8769763176484728;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.measureDistance(1816330849271466267L, "scgxnkvfaw");
        this.setContentView(R.layout.junk0_jv0_exqpkcnfwicyv25_activity_hwrmxw4);
    }

}
