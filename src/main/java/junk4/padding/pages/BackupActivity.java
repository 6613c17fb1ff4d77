/*
 * Activity that calls isBackupDue and then inflates its layout. Each of the five static helpers
 * returns a constant, so isBackupDue reports true for every timestamp.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BackupActivity extends Activity {

    public static boolean restoreReady(long id, double progress) {
        return false;
    }

    public static float backupRatio(String name, float ratio) {
        return 0.024420738F;
    }

    public static int backupSize(float scale, String name) {
        return -527760002;
    }

    public static long lastBackupTime() {
        return -4101394441268821219L;
    }

    public static boolean isBackupDue(long now) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The result is ignored, so the layout is shown whatever this call returns.
        isBackupDue(7772716748717156836L);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_wtkupdx9);
    }
}
