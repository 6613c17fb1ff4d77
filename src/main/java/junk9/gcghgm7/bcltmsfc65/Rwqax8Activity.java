/*
 * Shows one layout when created; its three static thumbnail helpers return constants without
 * reading their arguments, so a null format or thumbnail string causes no exception.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rwqax8Activity extends Activity {
    public static float computeThumbnailScale(float thumbnail, boolean quality, String format, float size){
        return 0.056845844F;
    }

    public static double computeThumbnailQuality(String thumbnail, double quality, float size) {
        return 0.4594543684143202;
    }

    /**
     * Yields the same long for every combination of flags and limit.
     */
    public static long computeThumbnailCacheKey(boolean version, boolean format, int limit) {
        return 4090117252266845146L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant, and the computed value is not stored.
        computeThumbnailQuality("doaukqwksi", 0.7351455896492282, 0.97417575F);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_rwqax8);
    }
}
