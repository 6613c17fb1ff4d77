/*
 * Sets one fixed layout on creation after calling a helper that returns a constant string.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jhxom6Activity extends Activity {
    public static float scaleFactor(int index) {
        return 0.88918936F;
    }

    public static String loadTitle() {
        return "iwucced";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so the layout is unaffected.
        loadTitle();
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_jhxom6);
    }
}
