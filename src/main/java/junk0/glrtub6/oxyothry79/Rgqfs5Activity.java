/*
 * Shows one screen; onCreate sets the layout first and only then calls checkAccess, whose answer
 * is always true. The other static helpers return constants or, for logEvent, do nothing.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rgqfs5Activity extends Activity {
    /**
     * Grants access for any score, label and id, since none of them is read.
     */
    public static boolean checkAccess(float score, String label, long id) {
        return true;
    }

    public static void logEvent(double base, int code, boolean visible, long timestamp) {
    }

    public static double computeWeight(float ratio, boolean flag, String seed) {
        return 0.2781620533079203;
    }

    public static String getLabel() {
        return "gskwum";
    }

    public static String getTitleText() {
        return "boasia";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_rgqfs5);
        checkAccess(0.02136439F, "brpcovpwh", -5772172567072147358L);
    }
}
