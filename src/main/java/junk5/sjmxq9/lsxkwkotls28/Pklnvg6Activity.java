/*
 * Calls applyMode with a fixed int, drops the string it returns, then shows one fixed layout.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pklnvg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(329020978);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_pklnvg6);
    }
    public static String getMessage(int a, int b, int c, int d) {
        return "burhfdh";
    }

    /**
     * mode is never read, so the same string comes back for every call.
     */
    public static String applyMode(int mode) {
        return "rpym";
    }
}
