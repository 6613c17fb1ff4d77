/*
 * Sets a fixed layout on creation after calling a helper with an empty body; no state is shared.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Biipnnk4Activity extends Activity {
    /**
     * Has an empty body, so calling it before setContentView changes nothing.
     */
    public static void applyDefaults() {
    }

    /**
     * Returns the same string whatever label is passed, null included.
     */
    public static String describeLabel(String label) {
        return "ixjf";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults();
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_biipnnk4);
    }
}
