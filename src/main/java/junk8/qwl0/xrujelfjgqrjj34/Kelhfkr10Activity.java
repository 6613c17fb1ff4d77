/*
 * Calls clearAboutCache, whose body is empty, and then inflates a fixed layout; no cache is held
 * or cleared here.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kelhfkr10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearAboutCache();
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_kelhfkr10);

    }

    public static void clearAboutCache() { }
}
