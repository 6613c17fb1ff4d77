/*
 * Displays one screen from its layout. The two void helpers have empty bodies, and the rest return
 * constants regardless of input. onCreate calls selectIndex with a fixed flag and string, drops
 * the returned int, and inflates the layout.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Awteno4Activity extends Activity {
    public static void logEvent(String info, double score, long delta) {}
    public static void updateRate(int count, float rate) {}
    public static int selectIndex(boolean flag, String id) {return -479020366;}
    public static int countItems() {return -1591280495;}
    public static boolean isReady() {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);selectIndex(true,"odtayqi");
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_awteno4);
    }

}
