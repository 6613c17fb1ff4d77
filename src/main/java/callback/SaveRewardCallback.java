package callback;

import ad.callback2.AdCallbacks;
import app.scan.identify.ui.identify.dialog.SaveCopyDialogActivity;

/**
 * Hands the end of the save/copy dialog's reward video to the dialog, which then closes with its result.
 */
public class SaveRewardCallback implements AdCallbacks.RewardVideoCallback {
    private final SaveCopyDialogActivity activity;

    public SaveRewardCallback(SaveCopyDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isCache, String msg) {
        activity.onShowResult(isCache, msg);
    }
}
