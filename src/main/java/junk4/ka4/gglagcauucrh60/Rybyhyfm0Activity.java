/*
 * Displays one screen from its layout. onCreate calls checkWindow with fixed arguments. Since
 * checkWindow returns true for any input, the discarded result carries no information.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rybyhyfm0Activity extends Activity {
    public static boolean checkWindow(float min, long handle, boolean flag) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);checkWindow(0.6014585f,-3594128409571191120l,false);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_rybyhyfm0);
    }

}
