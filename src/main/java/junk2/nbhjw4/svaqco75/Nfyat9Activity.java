/*
 * Sets the layout in onCreate and only then calls showHint, whose body is empty, so the hint call
 * has no visible effect on the screen.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nfyat9Activity extends Activity {

    public Nfyat9Activity() {
    }

    public static void showHint(
            final float amount,
            final boolean error)
    {
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_nfyat9);
      showHint(0.8278728f,false);
    }
}
