/*
 * A screen that calls sendEmail with fixed arguments on creation and then shows its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MailActivity extends Activity {

    public static void sendEmail(int granularity, long payload, boolean forward, int pageBudget) {
}

    /**
     * The send call completes before setContentView runs.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
sendEmail(1241571824,-1264368871905491810L,false,234494700);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_virydfith6);
	}

}
