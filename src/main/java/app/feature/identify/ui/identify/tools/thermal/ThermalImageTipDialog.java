/*
 * Shows a dialog-styled activity that offers either watching a rewarded video or leaving. Tapping
 * outside the content or the leave text just finishes it. Watch asks IdentifyManager to show its
 * permission dialog with 14, and when onResponse arrives the activity launches the guide and
 * finishes.
 */
package app.feature.identify.ui.identify.tools.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import ad.callback2.AdCallbacks;

import app.core.GuideSettings;
import app.core.IdentifyManager;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageTipDialog extends BaseActivity {

    private ConstraintLayout clParent;
    private TextView watchText;
    private TextView leaveText;
    private ConstraintLayout contentLayout;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // findViews must run before bindClicks, which attaches click handlers to the looked-up
        // views.
        findViews();
        init();
        bindClicks();
    }

    private void bindClicks() {
        // Swallow clicks on the content so only the outside area closes the dialog
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {});
        QfqFunctionUtil.setClickEvent(clParent, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(leaveText, () -> finishWithoutAd());
        QfqFunctionUtil.setClickEvent(watchText, () -> watchAd());
    }

    private void watchAd() {
        // The other callback overrides only forward to the interface defaults; onResponse alone
        // acts.
        IdentifyManager.getInstance().showPermissionDialog(14, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.RewardVideoCallback.super.onAdVideoBarClick();
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.RewardVideoCallback.super.onVideoSkip();
            }

            @Override
            public void onVideoShow(String taskKey) {
                AdCallbacks.RewardVideoCallback.super.onVideoShow(taskKey);
            }

            @Override
            public void onRewardVerify() {
                AdCallbacks.RewardVideoCallback.super.onRewardVerify();
            }

            @Override
            public void onResponse(boolean result, String msg) {
                // result and msg are ignored: the guide is launched with false and the activity
                // closes, whether or not the ad succeeded.
                GuideSettings.getInstance().launchGuide(ThermalImageTipDialog.this, false);
                ThermalImageTipDialog.this.finish();
            }
        });
    }

    private void finishWithoutAd() {
        finish();
    }

    private void closeDialog() {
        finish();
    }

    private void init() {

    }

    private void findViews() {
        clParent = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }


}
