/*
 * Android activity that passes a double literal to setLevel before setting its layout.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ocmkbhyme7Activity extends Activity {

    @Override
    public void onCreate(Bundle entities) {
        super.onCreate(entities);
        setLevel(0.03090673023911583D);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_ocmkbhyme7);
        
    }

    /**
     * The body is empty: the timeout value is neither stored nor used, so calling it has no
     * effect.
     */
    public static void setLevel(double timeout) {
    }

}
