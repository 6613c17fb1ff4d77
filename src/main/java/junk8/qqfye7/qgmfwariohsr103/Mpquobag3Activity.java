/*
 * Shows one screen from a layout resource after calling buildTitle and discarding the string.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mpquobag3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(5844955665294499517L, -472136462, 0.09015920025601942);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_mpquobag3);
    }
/**
 * The same short string comes back for any threshold, factor and width.
 */
public static String buildTitle(long threshold,int factor,double width){return "brm";}
/**
 * Returns immediately; there is no state in this class to clear.
 */
public static void reset(){
    return;
}
}
