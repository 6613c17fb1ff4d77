/*
 * Calls getPrinterName and then inflates a fixed layout. Every print-named helper returns a
 * constant, reads none of its arguments and contacts no printer.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ipeceje9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrinterName();
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_ipeceje9);

    }

    public static long getJobTimeout(double hash, String input, long mode) { return -8211160757102792718L; }

    public static float getMarginRatio(long index, double limit, String value, String type) { return 0.25591302F; }

    /**
     * Returns the same value for every key, rate, category and limit, including a null limit
     * string.
     */
    public static int getCopyCount(long key, double rate, long category, String limit) { return -1448708972; }

    public static String formatPrintLabel(long index, double timeout, boolean size, double type) { return "hgl"; }

    public static String getPrinterName() { return "gknvl"; }
}
