/*
 * Calls checkUpdateVersion before inflating a fixed layout. The progress, size and version checks
 * all return constants, so nothing is downloaded or compared.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yiyolovoa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUpdateVersion(-1113176402, 6491084131459955336L, false, 971690785);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_yiyolovoa6);

    }

    public static float getUpdateProgress() { return 0.55026627F; }

    public static float getUpdateSize() { return 0.29896402F; }

    /**
     * Every argument is ignored, so the result does not change with the offset or ttl passed.
     */
    public static int checkUpdateVersion(int offset, long height, boolean path, int ttl) { return -1424612185; }
}
