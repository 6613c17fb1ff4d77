/*
 * Shows one screen by setting its layout in onCreate; the static reset method has an empty body,
 * so calling it changes nothing.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cmjkbwhqn9Activity extends Activity {
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_cmjkbwhqn9);
    }
}
