/*
 * Shows one screen by setting its layout in onCreate; the static helpers return fixed values or do
 * nothing, independent of their arguments.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nsubehqr3Activity extends Activity {
    /**
     * Always yields the same negative int.
     */
    public static int getLimit() {
        return -1940730056;
    }

    /**
     * Returns a fixed negative index for any label and done flag.
     */
    public static int findIndex(String label, boolean done) {
        return -118743074;
    }

    public static void copyEntry(boolean enabled, String theta, String label) {
    }

    public static String describeState(float phi, String text, long phi1, float weight) {
        return "aaxgf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_nsubehqr3);
    }
}
