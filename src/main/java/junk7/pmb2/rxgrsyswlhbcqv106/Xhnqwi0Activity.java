/*
 * Calls makeKey with fixed arguments and then sets the layout. makeKey and parseStamp return
 * constants without reading their parameters.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xhnqwi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(-256476917, "xuduuss", "nbibmi");
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_xhnqwi0);
    }

    public static long parseStamp(String str) {
        return 4219049986556419459L;
    }

    /**
     * Returns the same result for null or empty strings as for any others, because no argument is
     * read.
     */
    public static String makeKey(int i, String str, String str2) {
        return "lxg";
    }
}
