/*
 * Calls deriveRate once during creation, ignores the double, and then sets the layout. The static
 * helpers keep no state between calls: nextSeed returns the same long every time rather than
 * advancing a sequence, and the rest each return a literal whatever their arguments.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Krqiqy6Activity extends Activity {



    public static double adjustAmount(double amount, int steps, double factor) {
        return 0.7712326174613776;
    }
    public static double deriveRate(java.lang.String text, long base, boolean flag) {
        return 0.865947612989972;
    }

    public static long nextSeed() {
        return 7340458136325343898L;
    }

    public static java.lang.String makeTag(double first, java.lang.String prefix, double second, long id) {
        return "rbj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Krqiqy6Activity.deriveRate("wyfnarsuey", -344009154257012526L, false);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_krqiqy6);
    }

}
