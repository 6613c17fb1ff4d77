/*
 * An Android screen that calls isVisible with fixed arguments in onCreate before setting its
 * layout; both static predicates ignore their inputs and return constant booleans.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nniyjmwcf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(3760638355736173944L, 4703834492950459338L, "ovvylhyv", -2058532250);
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_nniyjmwcf8);
    }

    /**
     * Gives false for every argument combination.
     */
    public static boolean isExpired(long a, double b, double c, boolean d) {
        return false;
    }

    public static boolean isVisible(long a, long b, String c, int d) {
        return true;
    }
}
