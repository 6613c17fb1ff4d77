/*
 * Calls isAvailable, which always yields true, and then sets the layout. matchesInput returns
 * false for any pair of strings, including identical or null ones, since it never compares them.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yyqgims1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable();
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_yyqgims1);
	}
	

    public static boolean isAvailable() {
        return true;
    }
    
    public static boolean matchesInput(String expected, float timestamp, boolean active, String candidate) {
        return false;
    }

}
