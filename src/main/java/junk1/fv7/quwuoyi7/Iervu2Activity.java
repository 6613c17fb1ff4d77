/*
 * Activity that inflates its layout and then calls setLevel, which stores nothing; levelScore
 * returns one int and isLevelSet returns false, so a level set earlier never shows in either.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iervu2Activity extends Activity {

    public static int levelScore(int count, float scale, float ratio) {
        return 1276070518;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_iervu2);
        setLevel(0.204512F);
    }

    public static void setLevel(float level) {
        return;
    }

    public static boolean isLevelSet(boolean flag, double ratio, String label, int count) {
        return false;
    }

}
