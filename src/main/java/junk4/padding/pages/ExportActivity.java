/*
 * Activity that calls writeExport and then inflates its layout. writeExport has an empty body and
 * exportCount returns a constant for any range, so nothing is written.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ExportActivity extends Activity {

    public static int exportCount(long start, long end) {
        return -1470842420;
    }

    public static void writeExport(String name, String format, long size, String target) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        writeExport("bvx", "cpmoknmm", 1375515155212406099L, "ilbivemayi");
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_wvgpmv12);
    }
}
