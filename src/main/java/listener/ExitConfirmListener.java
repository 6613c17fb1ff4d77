package listener;

import ad.callback2.AdCallbacks;
import com.app.newcomer.ui.NewcomerRewardActivity;

/** Closes the newcomer reward page once the leave prompt shown over it is closed (dismissWithFlag). */
public class ExitConfirmListener implements AdCallbacks.AdInteractionCallback {
    private final NewcomerRewardActivity activity;

    public ExitConfirmListener(NewcomerRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean confirmed) {
        activity.dismissWithFlag(confirmed);
    }
}
