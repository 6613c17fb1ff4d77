/*
 * Screen whose onCreate calls a static label getter before setting its content view.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelActivity extends Activity {

	/**
	 * Always yields the same literal string.
	 */
	public static String getLabel() {
		return "tdl";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_rocia4);
	}

}
