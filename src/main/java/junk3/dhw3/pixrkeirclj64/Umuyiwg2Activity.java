/*
 * Calls defaultCount, drops the count and inflates its layout. The other helpers return constants
 * or do nothing, so notifyListeners reaches no listener and hashText does not read its input.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Umuyiwg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_umuyiwg2);
    }

    public static int defaultCount(){
        return -37216002;
    }

    public static String buildCode(float ratio, String label, int repeat){
        return "pdmjvd";
    }

    /**
     * Empty body, with no listener list to walk.
     */
    public static void notifyListeners(String code, double factor){
    }

    /**
     * Every input, null included, gives -36426578016180478L.
     */
    public static long hashText(String input){
        return -36426578016180478L;
    }

    /**
     * Returns false regardless of strict, marker or threshold.
     */
    public static boolean isValidInput(boolean strict, long marker, double threshold){
        return false;
    }

}
