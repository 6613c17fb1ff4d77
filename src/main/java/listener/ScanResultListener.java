package listener;

import ad.callback2.AdCallbacks;
import app.identify.dialog2.IdentifyTipActivity;

/**
 * Hands the end of the tip page's ad to the page, which then starts the scan.
 */
public class ScanResultListener implements AdCallbacks.RewardVideoCallback {
    private final IdentifyTipActivity activity;

    public ScanResultListener(IdentifyTipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isCache, String msg) {
        activity.onResult(isCache, msg);
    }

    @Override
    public void onVideoShow(String msg) {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
    }
}
