/*
 * Activity whose onCreate calls flagValue(true) and then sets its layout; flagLabel and flagValue
 * return the same literal for true and false alike.
 */
package junk0.tlwqlc9.nlmyvjftodvsqc80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vdkwumshv2Activity extends Activity {

    public static String flagLabel(boolean flag) {
        return "qgsibhibg";
    }

    public static long flagValue(boolean flag) {
        return -491242070551085140L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flagValue(true);
        setContentView(R.layout.junk0_tlwqlc9_nlmyvjftodvsqc80_activity_vdkwumshv2);
    }

}
