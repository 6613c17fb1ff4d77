/*
 * Activity that reads a constant capacity through readCapacity before inflating its layout;
 * trimHistory has an empty body, so no history is kept or shortened.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Isjkf11Activity extends Activity {

    public Isjkf11Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Isjkf11Activity.readCapacity();
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_isjkf11);
    }

    public static int readCapacity() {
        return 216250723;
    }

    public static void trimHistory(int keep, double weight, float scale) { }

}
