package request;

import ad.callback2.AdCallbacks;
import app.reward.newcomer.ui.dialog.CheckinResultActivity;

/** Hands the outcome of the video that a check-in result asks for back to the result page, with the result it waits on. */
public class RequestClient implements AdCallbacks.RewardVideoCallback {
    private final CheckinResultActivity activity;
    private final String result;

    public RequestClient(CheckinResultActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.onResultReceived(result, success, msg);
    }
}
