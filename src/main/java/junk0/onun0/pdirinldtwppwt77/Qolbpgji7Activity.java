/*
 * Shows one screen by inflating its layout with no other call in onCreate; isOpen always answers
 * true and isMatch always false.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qolbpgji7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_qolbpgji7);
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Threshold is not compared with value.
     */
    public static boolean isMatch(float value, String key, double ratio, float threshold) {
        return false;
    }
}
