/*
 * Creates a screen that calls a helper returning one fixed double and then shows its layout.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RatioActivity extends Activity {
    public static double ratio() { return 0.020161822258612405; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratio();
        setContentView(R.layout.junk5_fa3_jgdxtqdw114_activity_wmcvx4);
    }
}
