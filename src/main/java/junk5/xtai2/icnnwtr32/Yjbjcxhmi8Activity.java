/*
 * An Android screen whose onCreate calls countMatches with a fixed string and float before
 * inflating its layout; countMatches ignores both and returns a constant.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yjbjcxhmi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("rldv", 0.69434303f);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_yjbjcxhmi8);
    }

    public static int countMatches(String a, float b) {
        return -1936304428;
    }
}
