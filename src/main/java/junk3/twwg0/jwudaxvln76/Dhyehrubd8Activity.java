/*
 * Activity whose onCreate calls isAbove and then sets its layout. isAbove and matchesRule return
 * true for every input, so isAbove(0.6761293f) is true just as isAbove(0f) would be. getBlend,
 * getTimeout and formatCaption each return one literal, and getTimeout's literal is negative.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dhyehrubd8Activity extends Activity {

	public static float getBlend(boolean enabled, float weight, int length, double score) {
		return 0.62990034f;
	}

	public static long getTimeout(double width, boolean active) {
		return -3116778113121513138l;
	}

	public static boolean matchesRule(boolean enabled, int weight, boolean active, String key) {
		return true;
	}

	public static boolean isAbove(float weight) {
		return true;
	}

	public static String formatCaption(float weight, int depth, String name) {
		return "sgsrnuyu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAbove(0.6761293f);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_dhyehrubd8);
	}

}
