/*
 * Screen that passes a name, flag, scale and timestamp to recordEvent before inflating its layout;
 * recordEvent has an empty body, so nothing is recorded or kept.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("tobv", false, 0.8100174f, 3224403398620969780L);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_topmris4);
    }

    public static void recordEvent(String name, boolean enabled, float scale, long timestamp) {

    }

}
