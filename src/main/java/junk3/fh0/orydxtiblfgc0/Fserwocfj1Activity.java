/*
 * Inflates its layout and then calls buildHint, discarding its string. Each of the five static
 * helpers returns a constant, so flipping, shifting or scaling arguments never changes a result.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fserwocfj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_fserwocfj1);
        // buildHint gives the same literal whether flip is true or false and for any shift.
        buildHint(true, 931696624, "vbdpvdueie");
    }

    public static int countSlots(int values, long scale){
        return -1012238422;
    }

    public static long seedFrom(float base, double scale, String text){
        return 6864852518635012052L;
    }

    public static String defaultTitle(){
        return "aatrmmfmy";
    }

    /**
     * A b of zero causes no division; the result stays 0.41966165241782827.
     */
    public static double ratioOf(double a, long b){
        return 0.41966165241782827;
    }

    public static String buildHint(boolean flip, int shift, String word){
        return "hppf";
    }

}
