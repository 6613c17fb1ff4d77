/*
 * Sets one fixed layout on creation, then calls an update helper with an empty body.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wypcmshtd3Activity extends Activity {
    public static void dispatchUpdate(boolean flag, float scale, double value,
            long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_wypcmshtd3);
        // Called after the layout is set; since the body is empty, no view is changed and none of
        // the four arguments is read.
        dispatchUpdate(false, 0.60324645F, 0.3120773616045487,
                -197526393862075507L);
    }
}
