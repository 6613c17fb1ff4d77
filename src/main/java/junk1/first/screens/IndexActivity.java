/*
 * A screen that calls adjustIndex on creation and then shows its layout; each of the three helpers
 * returns a constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class IndexActivity extends Activity {

    public static double readWeight() {
        return 0.8598923861457609;
    }

    /**
     * Ignores the fallback argument and returns the same negative int on every call.
     */
    public static int adjustIndex(int fallback) {
        return -219381295;
    }

    public static int readLimit() {
        return -1839749754;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
adjustIndex(-1866810697);
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_lnhqd6);
	}
}
