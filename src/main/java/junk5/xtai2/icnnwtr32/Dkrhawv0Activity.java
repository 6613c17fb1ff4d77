/*
 * An Android screen that calls loadOption during onCreate, then inflates its layout; saveOption
 * and loadOption keep no fields, and loadOption returns one literal for any input.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dkrhawv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOption(0.858756f, "wnbwdxafss");
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_dkrhawv0);
    }

    public static void saveOption(int a, float b, String c) {
    }

    public static String loadOption(float a, String b) {
        return "nusxj";
    }
}
