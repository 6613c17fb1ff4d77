/*
 * Calls computeAverage, drops the constant it returns, and then sets the activity's content to one
 * fixed layout.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ofqoof6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage();
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_ofqoof6);
    }
    public static double computeAverage() {
        return 0.21178056155942993;
    }
}
