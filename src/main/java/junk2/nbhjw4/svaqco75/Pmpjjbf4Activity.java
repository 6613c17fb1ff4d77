/*
 * Loads its layout in onCreate after calling scoreMode. That method returns one float whatever
 * mode and tag are, so the discarded result carries no information.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pmpjjbf4Activity extends Activity {

    public Pmpjjbf4Activity() {
    }

    public static float scoreMode(
            final String mode,
            final String tag)
    {
        return 0.74077386f;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      scoreMode("qdhhwbuos","exlsopsqqj");
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_pmpjjbf4);
    }
}
