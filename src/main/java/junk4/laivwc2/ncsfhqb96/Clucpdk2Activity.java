/*
 * Displays one screen from its layout. allowAll returns true and isEnabled returns false whatever
 * the input. onCreate calls isEnabled, drops the result, and sets the content view.
 */
package junk4.laivwc2.ncsfhqb96;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Clucpdk2Activity extends Activity {
    public static boolean allowAll(boolean first, boolean second) {return true;}
    public static boolean isEnabled() {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);isEnabled();
        setContentView(R.layout.junk4_laivwc2_ncsfhqb96_activity_clucpdk2);
    }

}
