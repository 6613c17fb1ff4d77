/*
 * Displays one screen from its layout. onCreate passes a fixed flag and two fixed strings to
 * notifyPair, whose empty body makes the call a no-op.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kyettl3Activity extends Activity {
    public static void notifyPair(boolean flag, String first, String second) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);notifyPair(false,"cyjbijadwq","wfbyptyhc");
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_kyettl3);
    }

}
