/*
 * Shows one fixed layout when the activity is created; the static deadline helper returns the same
 * negative constant whether enabled is true or false.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DeadlineActivity extends Activity {
    public static long deadlineMillis(boolean enabled) { return -1421452348623638190L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_fa3_jgdxtqdw114_activity_toubpk0);
    }
}
