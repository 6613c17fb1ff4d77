/*
 * Calls getHistoryScale before inflating a fixed layout. Each history helper returns a constant
 * and reads no argument, so there is no history behind them.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mjaiam8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHistoryScale(false, 1458689240);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_mjaiam8);

    }

    public static float getHistoryScale(boolean rate, int url) { return 0.5724221F; }

    public static double getHistoryWeight(String version, double type) { return 0.0009585705444588033; }

    public static long getHistoryWindow(String count, String path, boolean user, int type) { return 8738807092284193700L; }

    /**
     * Always false, whatever has happened before.
     */
    public static boolean isHistoryEmpty() { return false; }
}
