/*
 * Shows one screen from a layout resource after calling computeToken and throwing away what it
 * returns.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Atfiw4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, -7719728367196238040L);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_atfiw4);
    }
/**
 * Neither the flag nor the seed affects the result; both this method and getSeed return a fixed
 * long.
 */
public static long computeToken(boolean enabled,long seed){return 3128614007390111938L;}
public static long getSeed(){return 3681694268733482074L;}
}
