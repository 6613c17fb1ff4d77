/*
 * Screen that calls isHelpShown, which returns false for every int it gets, and then inflates its
 * layout.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wltfkk1Activity extends Activity {
    public static boolean isHelpShown(int x) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not checked.
        isHelpShown(377620328);
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_wltfkk1);
    }
}
