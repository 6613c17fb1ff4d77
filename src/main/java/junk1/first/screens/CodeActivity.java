/*
 * A screen that calls fetchCode, which returns a fixed string, and then shows its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CodeActivity extends Activity {

    public static String fetchCode() {
        return "qpgp";
    }

    /**
     * Superclass setup runs before the layout is set.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
fetchCode();
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_eckqrau3);
	}
}
