/*
 * Screen that inflates its layout and then calls scaleFactor, discarding the factor; both static
 * helpers return fixed numbers.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_jevsmyihg5);
        scaleFactor(true);
    }

    public static int computeIndex(double value, int count) {
        return -332793526;
    }

    /**
     * The flag has no effect: true and false give the same factor.
     */
    public static float scaleFactor(boolean flag) {
        return 0.29794937f;
    }

}
