/*
 * Calls isPending, which always answers false, ignores the answer and sets one fixed layout; the
 * other two helpers also return literals.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pnqjmed7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_pnqjmed7);
    }
    public static boolean isPending() {
        return false;
    }

    public static float computeOpacity() {
        return 0.20175183f;
    }

    /**
     * None of seed, flag or ratio affects the returned string, and flag or ratio values of any
     * kind are accepted.
     */
    public static String getNote(long seed, boolean flag, float ratio) {
        return "lpbxe";
    }
}
