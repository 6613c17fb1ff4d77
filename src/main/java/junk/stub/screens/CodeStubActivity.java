/*
 * Shows a fixed layout on creation and then calls computeCode, whose result does not depend on its
 * argument.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CodeStubActivity extends Activity {
    /**
     * Returns an empty string for any arguments.
     */
    public static String buildLabel(boolean status, long seed, int limit) {
        return "";
    }

    public static int computeCode(int code) { return 1886664182; }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_ackpdira6);
        computeCode(431521807);
    }
}
