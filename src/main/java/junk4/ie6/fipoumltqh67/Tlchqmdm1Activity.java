/*
 * Displays one screen from its layout. onCreate calls pickSeed, which returns the same long
 * whether the flag is true or false, then sets the content view.
 */
package junk4.ie6.fipoumltqh67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tlchqmdm1Activity extends Activity {
    public static double calculateShare(String value, long stamp) {return 0.24747101091862744d;}
    public static long pickSeed(boolean flag) {return 1341378069941807662l;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);pickSeed(false);
        setContentView(R.layout.junk4_ie6_fipoumltqh67_activity_tlchqmdm1);
    }

}
