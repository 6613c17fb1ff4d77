/*
 * Activity that calls readSeed before inflating its layout; both helpers return constants, and
 * nothing in the class holds state.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Afmiy12Activity extends Activity {

    public Afmiy12Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Afmiy12Activity.readSeed(true);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_afmiy12);
    }

    /**
     * Any id or text, null included, gives the same title.
     */
    public static String makeTitle(boolean flag, String text, long id) {
        return "wcwnwjxdna";
    }

    public static long readSeed(boolean active) {
        return -5091601299296380407L;
    }

}
