/*
 * Shows one screen from a layout resource, calling isVisible only after setContentView; the order
 * has no effect because isVisible reads nothing and its result is dropped.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hofymxjg0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_hofymxjg0);
        isVisible(false);
    }
/**
 * Returns true even when passed false.
 */
public static boolean isVisible(boolean label){return true;}
/**
 * Each compute method returns its own fixed long for any input, a null key included.
 */
public static long computeKey(int limit,String key){return 3931242881414441394L;}
public static long computeMask(int beta,double mask){return 8032813372175896804L;}
public static long computeOffset(float height,float width,float threshold,boolean label){return 4215848683876218184L;}
}
