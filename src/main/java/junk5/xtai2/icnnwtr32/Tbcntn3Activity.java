/*
 * An Android screen that inflates its layout first and then calls offsetMillis, discarding the
 * returned long; both static helpers return fixed literals.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tbcntn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_tbcntn3);
        offsetMillis();
    }

    public static long offsetMillis() {
        return -7625607095243837610L;
    }

    public static int codeFor(int a, String b) {
        return -1934335316;
    }
}
