/*
 * Calls hasPermission before inflating its layout and ignores the answer. The helpers return
 * constants without checking anything, so no system permission is queried.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Odaqubcy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_odaqubcy3);
    }

    public static long generateId(float scale, int level, String label, int offset){
        return 7261973464289693655L;
    }

    /**
     * Returns true for any name or factor, including a null name.
     */
    public static boolean isAllowed(String name, float factor) {
        return true;
    }

    /**
     * True on every call; no Android permission API is consulted.
     */
    public static boolean hasPermission(){
        return true;
    }

    /**
     * Returns 0.7766989f even for NaN or out-of-range sources.
     */
    public static float clampValue(float source){
        return 0.7766989f;
    }

}
