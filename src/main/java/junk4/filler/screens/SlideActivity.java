/*
 * Activity that calls animateSlide and then inflates its layout. animateSlide has an empty body,
 * so its distance, direction and timing arguments have no effect.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SlideActivity extends Activity {

    public static void animateSlide(double distance, int direction, long duration, long delay) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        animateSlide(0.7391438653355026, 1677771471, 8525709058706580649L, -2606558151183924752L);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_rkbhcg9);
    }
}
