/*
 * Activity that calls sumVersion and then inflates its layout. sumVersion and buildCredits return
 * the same value for any arguments, so no version figure is derived from the parts passed in.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CreditsActivity extends Activity {

    public static int sumVersion(int major, int minor, long build, String suffix) {
        return -7074283;
    }

    public static String buildCredits(int count, String title, long id) {
        return "ptw";
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        sumVersion(-1874643687, 2050776207, 6486589800694583818L, "cuvyeyqehj");
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_gmwxr7);
    }
}
