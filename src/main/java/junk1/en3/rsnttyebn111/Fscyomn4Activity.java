/*
 * Activity that calls readTextCode during onCreate and then sets its layout; the text helpers
 * return fixed strings, floats or longs and never look at the text, scale or count passed in.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fscyomn4Activity extends Activity {

    public static float scaleText(float scale) {
        return 0.907574F;
    }

    public static String wrapText(String text) {
        return "vxo";
    }

    /**
     * A null text causes no error here because the parameter is never dereferenced.
     */
    public static long hashText(String text, int count) {
        return -7635698998217644429L;
    }

    public static String joinText(boolean flag, double ratio, boolean other, float scale) {
        return "msac";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTextCode();
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_fscyomn4);
    }

    public static long readTextCode() {
        return 4089128524040474059L;
    }

}
