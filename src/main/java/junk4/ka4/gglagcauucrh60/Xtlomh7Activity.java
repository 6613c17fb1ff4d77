/*
 * Displays one screen from its layout. onCreate calls accumulateTotal with fixed arguments.
 * Because accumulateTotal returns the same negative long for any input, nothing is actually
 * summed.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xtlomh7Activity extends Activity {
    public static String describeEntry(long id) {return "yduyvr";}
    public static long accumulateTotal(String item, int score, int base, boolean flag) {return -4853149214650746343l;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);accumulateTotal("bwae",299953502,-916278328,true);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_xtlomh7);
    }

}
