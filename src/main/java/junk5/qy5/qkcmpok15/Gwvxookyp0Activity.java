/*
 * Sets one fixed layout when created, after a call to computeIndex whose return value is ignored;
 * every static method here returns a constant.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gwvxookyp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(true, 0.43205792f, "thpyvdhba", "ibielelfgt");
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_gwvxookyp0);
    }
    public static double computeRate() {
        return 0.8939795971254687;
    }

    public static long computeTotal(boolean flag) {
        return -7613022163595858697L;
    }

    /**
     * None of the four arguments is read, so null strings cause no failure and the result never
     * changes.
     */
    public static int computeIndex(boolean flag, float ratio, String name, String tag) {
        return -1139989395;
    }
}
