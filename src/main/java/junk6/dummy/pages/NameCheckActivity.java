/*
 * Screen that inflates its layout and then calls checkName, ignoring the answer; resetState does
 * nothing and the two checks return fixed booleans.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class NameCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_ifekwvq4);
        checkName("hva");
    }

    public static void resetState(int index, boolean enabled, long seed, int count) {

    }

    /**
     * Always false, for null or empty names too, since name is never read.
     */
    public static boolean checkName(String name) {
        return false;
    }

    public static boolean verifyInput(long seed, String text, float scale, float ratio) {
        return true;
    }

}
