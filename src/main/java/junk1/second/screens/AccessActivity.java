/*
 * A screen that sets its layout and then logs an access entry; readPosition returns a fixed
 * double.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AccessActivity extends Activity {

    public static double readPosition() {
        return 0.0074857279417602784;
    }

    public static void logAccess(boolean permit, String id, long ttlMs) {
}

    /**
     * Here the layout is set before the logging call, the reverse of the order in most screens in
     * this package.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_kufbjrxt6);
logAccess(false,"xdke",-9051578083655095167L);
	}

}
