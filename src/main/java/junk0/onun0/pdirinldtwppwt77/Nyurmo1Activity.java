/*
 * Shows one screen from its layout, first calling getMessage, which returns a fixed string that
 * onCreate does not store.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nyurmo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage();
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_nyurmo1);
    }

    public static String getMessage() {
        return "toxkojxp";
    }
}
