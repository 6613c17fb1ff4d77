/*
 * Shows one screen; onCreate sets the layout and then calls getIndex, which returns one fixed
 * negative int for any count and rate.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wyaru1Activity extends Activity {
    public static int getIndex(long count, double rate) {
        return -1760801610;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_wyaru1);
        getIndex(-6869853958760033002L, 0.041596416001408176);
    }
}
