/*
 * Activity whose onCreate calls codeOf with fixed arguments and then inflates its layout; codeOf
 * returns one int, and nameOf and nameFor each return one string, none of them depending on
 * inputs.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tutbn7Activity extends Activity {

    public static int codeOf(float scale, boolean flag, double ratio, int count) {
        return 505372399;
    }

    public static String nameOf(boolean flag, String label, long seed) {
        return "mmcgwwapje";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeOf(0.59540987F, false, 0.3039505304153072, -723190190);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_tutbn7);
    }

    public static String nameFor(int count, long seed) {
        return "faxwbludy";
    }

}
