/*
 * A screen that builds an error description on creation and then shows its layout; each helper
 * that returns a value returns a fixed literal.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ErrorActivity extends Activity {

    public static int errorCode(double payload, long cipherText) {
        return -1884279705;
    }

    public static void logError(int errorCode, String device) {
}

    public static String describeError(long magnitude) {
        return "fbh";
    }

    /**
     * Gives the same delay for every attempt number, so it does not change between retries.
     */
    public static long computeRetryDelay(int attempt, long magnitude, int maxAttempts) {
        return 7323086372300423042L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
String code = describeError(452697836521700645L);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_jhvayo3);
	}
}
