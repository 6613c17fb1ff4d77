/*
 * Shows one layout when created; its five static methods each return a fixed number regardless of
 * the arguments passed, so results depend on nothing the caller supplies and no state passes
 * between them.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Edvcohx3Activity extends Activity {
    public static long getPageOrderSeed(boolean border, String top) {
        return 3981955403087048646L;
    }

    /**
     * Returns the same long for every input, including zero or negative values.
     */
    public static long getPageOrderKey(int pageSeed, boolean pageBorder, int left) {
        return 2457171130611306081L;
    }

    public static long getPageOrderTimestamp() {
        return 1966943123363823046L;
    }

    public static float getPageOrderWeight() {
        return 0.23871034F;
    }

    public static long computePageOrderIndex(int padding, int quality, long width) {
        return -9160635946520722134L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its float result is dropped; the call reads no views, so making it before the layout is
        // set is fine.
        getPageOrderWeight();
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_edvcohx3);
    }
}
