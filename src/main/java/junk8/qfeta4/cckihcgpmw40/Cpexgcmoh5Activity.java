/*
 * Shows one screen from a layout resource after calling scaleOutput and dropping its float result.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cpexgcmoh5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOutput(0.5939019F);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_cpexgcmoh5);
    }
/**
 * isActive is false on every call, and computeLevel returns a fixed negative int whatever beta is.
 */
public static boolean isActive(){return false;}
public static int computeLevel(float beta){return -1311010688;}
/**
 * Both scale methods return fixed floats, so the value returned bears no relation to the value
 * passed.
 */
public static float scaleInput(float threshold){return 0.8034584F;}
public static float scaleOutput(float alpha){return 0.7014719F;}
}
