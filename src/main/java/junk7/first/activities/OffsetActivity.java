/*
 * Sets a fixed layout on creation, then passes a constant to a static method whose body is empty,
 * so the call has no effect.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_nrveo8);
        applyOffset(0.23084366f);
    }

    public static void applyOffset(float offset){}
}
