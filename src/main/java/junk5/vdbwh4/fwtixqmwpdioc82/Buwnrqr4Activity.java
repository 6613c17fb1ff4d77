/*
 * Activity that sets its layout and then calls getHint, which always gives the same string; the
 * hint is neither shown nor stored.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Buwnrqr4Activity extends Activity {

    public Buwnrqr4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_buwnrqr4);
        Buwnrqr4Activity.getHint();
    }

    public static String getHint() {
        return "lwqb";
    }

}
