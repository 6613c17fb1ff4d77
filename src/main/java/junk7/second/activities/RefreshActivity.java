/*
 * Calls refresh, whose body is empty, and then sets a fixed layout, so the order of the two calls
 * has no effect.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_hxfoh6);
    }

    public static void refresh(){}
}
