/*
 * Calls getTag with fixed arguments, drops the string it returns, and then shows one fixed layout.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hfcflk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.0434801f, -4973564857689644984L, "jryltcitqb");
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_hfcflk5);
    }
    /**
     * Returns a literal; none of ratio, seed or label is read, so a null label is accepted.
     */
    public static String getTag(float ratio, long seed, String label) {
        return "ivultoe";
    }
}
