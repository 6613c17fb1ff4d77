/*
 * Sets the layout in onCreate after calling codeForUser and discarding its int. retryCount and
 * codeForUser return literals, and recordLogin has an empty body, so no login is stored.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uqbeeqm6Activity extends Activity {

    public Uqbeeqm6Activity() {
    }

    public static int retryCount(
            final double interval,
            final float min,
            final float max)
    {
        return -1387658221;
    }

    /**
     * Every name, null included, yields the same int.
     */
    public static int codeForUser(
            final String name)
    {
        return 1048575541;
    }

    public static void recordLogin(
            final double timestamp,
            final float count)
    {
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      codeForUser("qurr");
      
      
      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_uqbeeqm6);
    }
}
