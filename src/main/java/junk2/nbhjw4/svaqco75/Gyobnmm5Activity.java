/*
 * Sets its content view in onCreate without calling any helper; the three static methods are
 * independent and return constants.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gyobnmm5Activity extends Activity {

    public Gyobnmm5Activity() {
    }

    /**
     * Returns one string for every width, height, status and category; no input changes the
     * result.
     */
    public static String buildFileName(
            final int width,
            final int height,
            final int status,
            final String category)
    {
        return "juymckm";
    }

    public static String formatPageLabel(
            final int width)
    {
        return "gavrd";
    }


    public static long lastJobId()
    {
        return 8320823473696282457L;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_gyobnmm5);
    }
}
