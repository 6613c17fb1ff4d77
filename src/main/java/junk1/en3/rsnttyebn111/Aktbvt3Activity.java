/*
 * Activity that calls readLabel, which returns the same string on every call, during onCreate and
 * then sets its content view.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aktbvt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLabel();
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_aktbvt3);
    }

    public static String readLabel() {
        return "duaohkp";
    }

}
