/*
 * Calls isValid, then sets a fixed layout. isValid returns true for any code and any text, null
 * included, and its result is discarded here.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-1440539289,"ndqgghrrma");
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_urwsh4);
    }

    public static boolean isValid(int code,String text){return true;}
}
