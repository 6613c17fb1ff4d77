/*
 * Shows one screen from a layout resource after a call to checkSource whose result is discarded.
 */
package junk8.of0.thnscmi42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Luolsem0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSource("fxjvvkvysv", true);
        setContentView(R.layout.junk8_of0_thnscmi42_activity_luolsem0);
    }
/**
 * Returns true for any label, null included, and for either flag value.
 */
public static boolean checkSource(String label,boolean active){return true;}
}
