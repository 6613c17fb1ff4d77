/*
 * Activity that calls labelRow and then inflates one layout. labelRow and weighRow return
 * constants regardless of index or flags, so no row data reaches the view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RowActivity extends Activity {

    public static String labelRow(int index) {
        return "iaugoyyepe";
    }

    public static double weighRow(String name, boolean selected, long id, boolean expanded) {
        return 0.74329886088143;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        labelRow(-442513283);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_njmenbs10);
    }
}
