/*
 * Calls fetchVersion before setting the layout. fetchVersion, isDirty and readRatio return
 * constants, so fetchVersion reads no data and isDirty is always false.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vftdakwll5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchVersion();
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_vftdakwll5);
    }

    public static long fetchVersion() {
        return 8997481229648001892L;
    }

    public static boolean isDirty() {
        return false;
    }

    /**
     * Both true and false give the same small float.
     */
    public static float readRatio(boolean bool) {
        return 0.014068425F;
    }
}
