/*
 * Shows one screen from a layout resource after calling computeMargin and discarding its float.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Clylnsc7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.3290267F, true, false);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_clylnsc7);
    }
/**
 * Returns a fixed float; width and both flags have no influence.
 */
public static float computeMargin(float width,boolean valid,boolean label){return 0.9299764F;}
/**
 * Fixed string for any alias, delta or flag, even a null alias.
 */
public static String buildMessage(String alias,float delta,boolean depth){return "dpdqqe";}
/**
 * isPositive and isInRange are true for every input, negative values included.
 */
public static boolean isPositive(double beta){return true;}
public static boolean isInRange(double height,int gain){return true;}
}
