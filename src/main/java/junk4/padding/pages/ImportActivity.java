/*
 * Activity that calls importBatch before inflating its layout. The three static helpers ignore
 * their inputs, so hasImportSlot reports true for every slot and size.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ImportActivity extends Activity {

    public static boolean hasImportSlot(int slot, long size) {
        return true;
    }

    public static int importBatch(long batchId) {
        return 1045970794;
    }

    public static double parseImportRatio(String source, String format, boolean strict, long size) {
        return 0.5317769120999409;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The returned count is discarded.
        importBatch(-7470686945518128664L);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_yjrpi6);
    }
}
