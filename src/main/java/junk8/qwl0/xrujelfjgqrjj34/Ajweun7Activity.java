/*
 * Inflates a fixed layout and only then calls getThumbnailSize, which returns one constant and
 * keeps no state.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ajweun7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_ajweun7);
        getThumbnailSize();

    }

    public static float getThumbnailSize() { return 0.15385783F; }
}
