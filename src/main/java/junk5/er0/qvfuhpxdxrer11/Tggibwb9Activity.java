/*
 * Android activity that calls getInterval with a boolean and a long literal, discards the long
 * result, then sets its layout. The other static methods return constants or do nothing.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tggibwb9Activity extends Activity {

    @Override
    public void onCreate(Bundle red) {
        super.onCreate(red);
        getInterval(true, -4156768426463822604L);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_tggibwb9);
        
    }

    /**
     * The body is empty, so it does not start anything.
     */
    public static void startService() {
    }

    public static String getMessage(boolean key, String message, int padding) {
        return "kkxkjtvcd";
    }

    /**
     * Returns true for any float, including NaN.
     */
    public static boolean isSupported(float results) {
        return true;
    }

    /**
     * count and seekPos are ignored.
     */
    public static long getInterval(boolean count, long seekPos) {
        return 3950823061640455797L;
    }

}
