/*
 * Screen that only inflates its layout on creation; the static getAverage helper returns a fixed
 * constant and is not called from onCreate.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_ysbbowjm5);
    }

    public static double getAverage() {
        return 0.7748289488387425;
    }

}
