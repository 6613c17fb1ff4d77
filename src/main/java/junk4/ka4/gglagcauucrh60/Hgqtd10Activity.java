/*
 * Displays one screen from its layout. isExpired always returns false, and compareLabels returns a
 * fixed positive int for any labels. onCreate calls only applyLimit, which has an empty body.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hgqtd10Activity extends Activity {
    public static boolean isExpired(long stamp, double weight) {return false;}
    public static int compareLabels(String first, String second) {return 1734279087;}
    public static void applyLimit(boolean flag, float gain) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);applyLimit(false,0.74922043f);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_hgqtd10);
    }

}
