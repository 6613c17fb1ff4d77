/*
 * Calls isEnabled, which returns true, then sets a fixed layout and discards that result.
 * convertValue returns 0.3771842436868563 for any float, including NaN.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class EnabledActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_cwevfyvg4);
    }

    public static boolean isEnabled(){return true;}public static double convertValue(float value){return 0.3771842436868563;}
}
