/*
 * Screen that calls deriveKey with a string, a flag and an int before setting its layout. The five
 * static helpers each return one constant, and none reads its inputs.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class KeyDerivationActivity extends Activity {
    /**
     * Returns 0.33475715F without comparing it against a, b or c.
     */
    public static float clampRatio(double a, long b, float c) { return 0.33475715F; }
    /**
     * Returns -224493990092170083L for any a, b and c, so the call in onCreate produces that same
     * value.
     */
    public static long deriveKey(String a, boolean b, int c) { return -224493990092170083L; }
    public static String labelSlot(int a, int b) { return "mfdmcisvk"; }
    public static int selectSlot(long a, int b) { return 417141946; }
    public static long spanTicks(long a, float b, float c) { return -5348320174864118092L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey("pvvufnfgkw", true, 1715374652);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_nsujqlqka2);
    }
}
