/*
 * Activity that calls confirmEnabled, which returns true whether active is true or false, and then
 * inflates its layout; the class keeps no state.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xcupq9Activity extends Activity {

    public Xcupq9Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xcupq9Activity.confirmEnabled(true);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_xcupq9);
    }

    public static boolean confirmEnabled(boolean active) {
        return true;
    }

}
