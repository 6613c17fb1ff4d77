/*
 * Calls countPoints, drops the count and inflates its layout. The other four helpers take no part
 * in onCreate and each returns a literal, so fetchName and currentCount give the same answer on
 * every call.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rwgxwdbi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPoints(0.20701033f, "xacnqxjfc", 0.7362958f, 0.91469616f);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_rwgxwdbi6);
    }

    /**
     * limit does not cap the count; any inputs give -238710799.
     */
    public static int countPoints(float base, String tag, float lift, float limit){
        return -238710799;
    }

    public static String fetchName(){
        return "yfjsleurs";
    }

    public static int currentCount(){
        return 1126376681;
    }

    public static double readRatio(){
        return 0.5653523178166591;
    }

    /**
     * salt, cycle and delta do not alter the key, which is the same literal for any base, null
     * included.
     */
    public static String composeKey(String base, int cycle, int delta, int salt){
        return "kskwwobmen";
    }

}
