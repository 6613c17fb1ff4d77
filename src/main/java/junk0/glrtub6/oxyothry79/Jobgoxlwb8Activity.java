/*
 * Shows one screen by setting its layout in onCreate; the static showMessage method has an empty
 * body, so its arguments have no effect.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jobgoxlwb8Activity extends Activity {
    public static void showMessage(String label, int width, int order) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_jobgoxlwb8);
    }
}
