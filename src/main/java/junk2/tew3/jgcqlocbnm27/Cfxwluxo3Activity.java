/*
 * Loads one layout in onCreate and afterwards calls computeCropIndex, dropping the int it returns.
 * Both helpers return constants without reading their arguments.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cfxwluxo3Activity extends Activity {

    public Cfxwluxo3Activity() {
    }

    public static float scoreContrast(
            final String kind,
            final long ratio,
            final String bias)
    {
        return 0.3359223f;
    }



    /**
     * The same int comes back for all offsets, widths and gravities, so it does not vary with the
     * crop geometry passed in.
     */
    public static int computeCropIndex(
            final double offsetX,
            final double width,
            final int gravity,
            final double offsetY)
    {
        return -1470937037;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_cfxwluxo3);
      computeCropIndex(0.4294961196206438,0.50238048743797,2118828945,0.4964490592683102);
    }
}
