/*
 * Creates its screen from one fixed layout, first calling computeOffset and discarding the long it
 * returns.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hpkhhvu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(1590133059, "hjexo");
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_hpkhhvu7);
    }
    /**
     * Each method here returns a literal, so label may be null and value may be any int without
     * changing the outcome.
     */
    public static long computeOffset(int value, String label) {
        return 3015142231724568419L;
    }

    public static long computeLimit() {
        return 7690567219454993111L;
    }

    public static float computeMargin(String label, boolean flag, float ratio) {
        return 0.8525466f;
    }
}
