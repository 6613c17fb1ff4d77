/*
 * Activity whose creation calls combineIds with two ids and two strings, ignores the result, and
 * then inflates its layout. The three static helpers return fixed literals, so no argument, null
 * strings included, alters what they return or makes them throw.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jvcrdabi9Activity extends Activity {


    public static long combineIds(long firstId, long secondId, java.lang.String firstText, java.lang.String secondText) {
        return -4695408059738078191L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float scoreText(int count, java.lang.String firstText, java.lang.String secondText) {
        return 0.27438647F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Jvcrdabi9Activity.combineIds(-3115370162133773852L, -6275117761079306618L, "nnukdrerv", "yne");
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_jvcrdabi9);
    }

}
