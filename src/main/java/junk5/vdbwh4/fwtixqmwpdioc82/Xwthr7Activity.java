/*
 * Activity that calls buildSummary and then shows its layout; the summary is one fixed string
 * whatever the range, flag or weight, and it is neither stored nor displayed.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xwthr7Activity extends Activity {

    public Xwthr7Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xwthr7Activity.buildSummary(0.6817706f, 0.8996233f, false, 0.26840833794700314);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_xwthr7);
    }

    public static String buildSummary(float start, float end, boolean active, double weight) {
        return "emlexheuv";
    }

}
