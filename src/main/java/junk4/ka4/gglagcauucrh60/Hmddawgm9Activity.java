/*
 * Displays one screen from its layout. onCreate calls weighValue with false and gets the same
 * fixed float it returns for either flag. It discards that value before inflating the layout.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hmddawgm9Activity extends Activity {
    public static int sumSegments(long stamp, float output, String entry, long offset) {return -1285555588;}
    public static float weighValue(boolean flag) {return 0.57004476f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);weighValue(false);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_hmddawgm9);
    }

}
