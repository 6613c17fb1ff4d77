/*
 * Displays one screen from its layout. The three static helpers return constants independent of
 * their arguments, and onCreate calls none of them. It only restores saved state through super and
 * inflates the layout.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uhndfnlfc8Activity extends Activity {
    public static int selectBucket(boolean flag) {return 322410426;}
    public static float blendWeights(String first, String second, boolean flag) {return 0.11287999f;}
    public static long deriveStamp(float score) {return -1327229138931884229l;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_uhndfnlfc8);
    }

}
