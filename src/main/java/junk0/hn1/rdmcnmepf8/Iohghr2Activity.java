/*
 * Shows one screen, first calling getRatio, which returns a fixed float, then inflating the layout
 * in onCreate.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iohghr2Activity extends Activity {
    public static float getRatio() {
        return 0.6660776F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_iohghr2);
    }
}
