/*
 * Screen that sets its layout first and only then calls labelFor, so the layout is in place before
 * that call.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelActivity extends Activity {
    /**
     * Returns 1581995450 whatever a, b, c and d are.
     */
    public static int mixCounter(int a, long b, double c, float d) { return 1581995450; }
    public static String labelFor(float value) { return "dumwcxupqn"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_hhysl0);
        labelFor(0.29486966F);
    }
}
