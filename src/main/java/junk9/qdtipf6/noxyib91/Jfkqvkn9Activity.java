/*
 * Screen that inflates its layout and then calls seamOffset, which returns one fixed long for any
 * input.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jfkqvkn9Activity extends Activity {
    public static long seamOffset(long x, float y, int z, long q) {
        return -7009805146027811632L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_jfkqvkn9);
        // These large long arguments cannot overflow anything, since seamOffset never reads them;
        // the result is discarded.
        seamOffset(5217917873635578130L, 0.009814799F, 1976918612, 6506070104465366302L);
    }
}
