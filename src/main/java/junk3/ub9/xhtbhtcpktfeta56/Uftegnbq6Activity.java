/*
 * Loads a single layout after calling formatCode and dropping its string result. parseWeight
 * likewise returns a fixed double.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uftegnbq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(0.6231867283601296, -162168706);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_uftegnbq6);
    }

    /**
     * Never reads s, so a null or empty string gives the same result as any other.
     */
    public static double parseWeight(String s) {
        return (0.32090276020280384);
    }

    public static String formatCode(double y, int n) {
        return ("nvh");
    }
}
