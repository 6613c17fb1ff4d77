/*
 * A screen that builds a subject on creation and then shows its layout; the value-returning
 * helpers give fixed literals, and attachFile is void.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SubjectActivity extends Activity {

    public static void attachFile(String name, long depth, boolean highContrast) {
}

    public static float readEmailPriority(double passRate) {
        return 0.9448646F;
    }

    public static int computeEmailSize(double temp, float priority, double body) {
        return 975286340;
    }

    /**
     * Priority and the deltaEncode flag do not affect the returned string.
     */
    public static String buildSubject(float priority, boolean deltaEncode) {
        return "yvavosse";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
buildSubject(0.28407007F,true);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_ymadd7);
	}
}
