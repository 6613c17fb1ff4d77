/*
 * Inflates its layout and then calls normalizeName, discarding the string. All four static helpers
 * return literals that depend on none of their arguments.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ssmitjomm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_ssmitjomm4);
        normalizeName("cojieadmu");
    }

    /**
     * The input is not read, so a null input gives the same literal.
     */
    public static String normalizeName(String input){
        return "rsqsvhmj";
    }

    public static int computeOffset(double flag, int shift, boolean doubled){
        return -2146403235;
    }

    /**
     * No matching is done; any text, threshold or maxRepeat gives -517464356.
     */
    public static int countMatches(String text, float threshold, int maxRepeat, float scale){
        return -517464356;
    }

    /**
     * size is never used as a divisor, so a size of zero still yields the constant.
     */
    public static double averageValue(float weight, int size){
        return 0.35963785088466604;
    }

}
