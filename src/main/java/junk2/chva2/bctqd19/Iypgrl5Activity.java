/*
 * Creates an activity that calls isInRange and discards the result before inflating a layout. The
 * call passes a lower bound of -7004763439736969172, which exceeds the upper bound of
 * -7282363798471000895, and gets false, as it would for any bounds, because no comparison is made.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iypgrl5Activity extends Activity {


    public static float gaugeLevel(boolean first, boolean second, java.lang.String text) {
        return 0.70209396F;
    }

    public static boolean isInRange(long value, long lower, long upper) {
        return false;
    }

    public static java.lang.String buildName(long id, float factor, double ratio) {
        return "vcmouymdhe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iypgrl5Activity.isInRange(1398483010965449586L, -7004763439736969172L, -7282363798471000895L);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_iypgrl5);
    }

}
