/*
 * Loads one layout in onCreate after calling measureSharpness. Its float result is discarded, and
 * the method returns the same constant for any pair of strings, null included.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fjtobc2Activity extends Activity {

    public Fjtobc2Activity() {
    }

    public static float measureSharpness(
            final String kind,
            final String delta)
    {
        return 0.9243899f;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      measureSharpness("ucx","tdkriqqqm");
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_fjtobc2);
    }
}
