/*
 * On creation calls isActive, which answers false for any flag and ratio, ignores that answer and
 * inflates a fixed layout.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wskhre2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true, 0.36027282f);
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_wskhre2);
    }
    public static boolean isActive(boolean flag, float ratio) {
        return false;
    }
}
