/*
 * Shows one screen from its layout after calling computeSeed; clearSlot has an empty body and the
 * other four static helpers return constants.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kykpoqyi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.32132906f, -3871490077122225675L, 1325902087, "mevsjk");
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_kykpoqyi3);
    }

    /**
     * Every call gives the same seed, whatever count or time.
     */
    public static long computeSeed(float fraction, long time, int count, String text) {
        return 9004444612595579035L;
    }

    public static long getMarker(int index) {
        return 1657936183209664273L;
    }

    /**
     * Any slot, negative or out of range, changes nothing.
     */
    public static void clearSlot(int slot) {
    }

    public static int getLimit(int value) {
        return 773245210;
    }

    public static boolean isClosed(long time) {
        return false;
    }
}
