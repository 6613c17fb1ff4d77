/*
 * Inflates one layout in onCreate after calling currentLocaleTag. Every helper returns a fixed
 * value and none holds state, so the order in which they are called makes no difference.
 */
package junk2.nbhjw4.svaqco75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Etimqk13Activity extends Activity {

    public Etimqk13Activity() {
    }

    public static boolean isRtl()
    {
        return false;
    }


    public static String currentLocaleTag()
    {
        return "yjavpgnili";
    }



    /**
     * Returns true without reading bucket or enabled.
     */
    public static boolean applyLocale(
            final String bucket,
            final boolean enabled)
    {
        return true;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      currentLocaleTag();
      

      setContentView(R.layout.junk2_nbhjw4_svaqco75_activity_etimqk13);
    }
}
