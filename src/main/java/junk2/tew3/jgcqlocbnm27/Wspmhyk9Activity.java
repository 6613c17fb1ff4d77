/*
 * Displays a single layout after onCreate calls grantedMessage(false) and drops the string. Each
 * helper returns a literal and reads none of its arguments, so isGranted is true on every call and
 * the messages do not vary with their input.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wspmhyk9Activity extends Activity {

    public Wspmhyk9Activity() {
    }

    /**
     * The same long is returned for every offset and period, so repeated calls give no distinct
     * ids.
     */
    public static long requestId(
            final long offset,
            final double period)
    {
        return -5159331646805355646L;
    }

    public static String deniedMessage(
            final long step)
    {
        return "kdwpjoow";
    }

    public static String grantedMessage(
            final boolean emergency)
    {
        return "elcshcmh";
    }

    public static String permissionRationale(
            final double height)
    {
        return "kopuueeoo";
    }

    public static boolean isGranted(
            final double angle,
            final boolean dark,
            final long bucket)
    {
        return true;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      grantedMessage(false);
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_wspmhyk9);
    }
}
