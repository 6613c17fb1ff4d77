/*
 * On creation, calls estimateSpan with a negative length and discards the result, then shows a
 * layout. Both span helpers return fixed doubles, so a negative length or a null text neither
 * changes nor breaks the result.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ymrwur7Activity extends Activity {


    public static double measureSpan(java.lang.String text, boolean flag) {
        return 0.7601945520355148;
    }
    public static double estimateSpan(boolean flag, long length) {
        return 0.6396717293913838;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ymrwur7Activity.estimateSpan(false, -3717500717865940975L);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_ymrwur7);
    }

}
