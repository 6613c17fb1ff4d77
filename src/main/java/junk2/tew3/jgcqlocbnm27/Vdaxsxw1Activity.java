/*
 * Presents one layout; onCreate first calls syncInterval and ignores the long. The four helpers
 * return literals without reading their inputs and share no fields, so syncProgress does not
 * depend on lastSyncTime or syncInterval.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vdaxsxw1Activity extends Activity {

    public Vdaxsxw1Activity() {
    }

    public static long lastSyncTime()
    {
        return -8484970399161173583L;
    }

    /**
     * timeout, bucket and stage are not read, and the result is fixed.
     */
    public static long syncInterval(
            final double timeout,
            final String bucket,
            final String stage)
    {
        return -5277910349900493520L;
    }

    public static float syncProgress(
            final long interval,
            final boolean offset)
    {
        return 0.7421636f;
    }

    /**
     * Returns one string for every period.
     */
    public static String providerName(
            final float period)
    {
        return "xmhqrsgxyd";
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      syncInterval(0.4363835828643997,"onele","yidvau");
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_vdaxsxw1);
    }
}
