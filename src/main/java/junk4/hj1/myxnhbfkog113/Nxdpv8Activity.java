/*
 * Sets one fixed layout on creation, then calls a tag helper that returns the same string for
 * either flag value.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nxdpv8Activity extends Activity {
    public static String tagFor(boolean flag) {
        return "uxqgljogwc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_nxdpv8);
        tagFor(false);
    }
}
