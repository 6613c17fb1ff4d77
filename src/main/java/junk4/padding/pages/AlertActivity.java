/*
 * Activity that calls postAlert, an empty method, before inflating its layout, so the urgency flag
 * and code passed to it have no effect.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AlertActivity extends Activity {

    public static void postAlert(boolean urgent, int code) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        postAlert(false, 799390859);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_sofngyd11);
    }
}
