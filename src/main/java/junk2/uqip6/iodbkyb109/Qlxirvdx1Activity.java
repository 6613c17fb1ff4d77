/*
 * Calls recordEvent with a label and an int before inflating its layout. Neither void method has a
 * body, and countRetries returns a constant.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qlxirvdx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qlxirvdx1Activity.recordEvent("dvtnn", -1869793418);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_qlxirvdx1);
    }

    public static int countRetries() {
        return -1330797484;
    }

    /**
     * Nothing is stored or logged, so the label and token are dropped as soon as the call returns.
     */
    public static void recordEvent(String label, int attemptToken) {
    }

    public static void pauseWork(int sampleIndex) {
    }
}
