/*
 * Displays one screen from its layout. onCreate first calls checkThreshold, which returns false
 * for any input, and ignores that result.
 */
package junk4.ie6.fipoumltqh67;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jqacsv3Activity extends Activity {
    public static boolean checkThreshold(float value) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);checkThreshold(0.6975333f);
        setContentView(R.layout.junk4_ie6_fipoumltqh67_activity_jqacsv3);
    }

}
