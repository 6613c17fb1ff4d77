/*
 * Reward-video callback tied to a DayWithdrawDialog. The load response is passed to the dialog's
 * onRewardResponse. Show, skip, reward-verify and bar-click events go to VideoAdHelper's static
 * handlers with this adapter as the receiver.
 */
package app.withdraw.ui;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import ad.callback2.AdCallbacks;
import ad.callback2.VideoAdHelper;

public final class WithdrawDialogRewardAdapter
        implements AdCallbacks.RewardVideoCallback {

    public final DayWithdrawDialog dialog;

    public WithdrawDialogRewardAdapter(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean loaded, String percent) {
        dialog.onRewardResponse(loaded, percent);
    }

    @Override
    public void onVideoShow(String videoTag) {
        VideoAdHelper.notifyVideoShow(this, videoTag);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdBarClick(this);
    }

}
