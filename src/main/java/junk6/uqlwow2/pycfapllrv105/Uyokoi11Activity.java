/*
 * Activity that reads a fixed density value, ignores it and shows its own layout.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uyokoi11Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_uyokoi11);
    }

    /**
     * Returns a constant, and no display metrics are read.
     */
    public static double getDensity() {
        return 0.014925067374420231d;
    }
}
