/*
 * Calls getRotationDegrees before inflating a fixed layout. Both helpers return constants, so
 * rotation and crop ratio do not depend on the weight, offset or other arguments.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bqpcr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRotationDegrees(-284920159, "oofchrx");
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_bqpcr3);

    }

    public static int getRotationDegrees(int weight, String offset) { return -2085575131; }

    public static double getCropRatio(long threshold, String type, String key, float hash) { return 0.7765777143455166; }
}
