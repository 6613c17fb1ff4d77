/*
 * Calls applySearchFilter before inflating a fixed layout. The search helpers return constants,
 * and applySearchFilter has an empty body, so no filter is kept.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Umyliccui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySearchFilter(0.25908935F);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_umyliccui4);

    }

    public static double scoreSearchHit(double window, String path, int weight, long key) { return 0.6400601148324894; }

    public static int getSearchLimit() { return 1233476437; }

    public static void applySearchFilter(float score) { }

    /**
     * Ignores ttl; the offset is the same for every call.
     */
    public static int getSearchOffset(double ttl) { return -1699226338; }
}
