/*
 * Shows a tip about the recognition count with two exits, watching a rewarded video or closing,
 * and reports the user's choice to the caller through its result code. Tapping the panel logs a
 * statistics event and, when a pay service is registered, asks IdentifyManager to show its dialog
 * with code 12 and a reward callback. When that callback responds, the activity returns 701 and
 * finishes. Tapping the close text logs a different event, returns 702 and finishes.
 */
package app.module.identify.ui.identify.count.view;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import ad.callback2.VideoAdHelper;
import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别次数提示与广告
 */
public class AdCountTipActivity extends BaseActivity {
    // 整块进入看广告
    private ConstraintLayout operationLayout;
    // 直接关闭
    private TextView thinkAgainView;

    private void findViews(){
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    private void init(){

    }

    private void bindClicks(){
        // 整块进入看广告
        QfqFunctionUtil.setClickEvent(operationLayout, () -> showRewardAd());
        // 直接关闭
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onCloseClick());
    }

    private void showRewardAd(){
        // 统计：点击看广告
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc","viewBtn").send();
        //展示激励广告
        if(ServiceRegistry.getPayService()!=null){
            IdentifyManager.getInstance().showPermissionDialog(12, AdCountTipActivity.this, new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onRewardVerify() {
                    // Inside the anonymous class, this is the callback itself rather than the
                    // activity, so VideoAdHelper gets the callback.
                    VideoAdHelper.notifyRewardVerified(this);
                }

                @Override
                public void onVideoShow(String source) {
                    VideoAdHelper.notifyVideoShow(this, source);
                }

                @Override
                public void onResponse(boolean success, String info) {
                    // 701 is set whatever the success flag is, so the caller cannot tell from the
                    // code alone whether the video finished.
                    setResult(701);
                    finish();
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoAdHelper.notifyAdBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoAdHelper.notifyVideoSkip(this);
                }
            });
        }
    }

    private void onCloseClick(){
        // 统计：点击关闭
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc","closeBtn").send();
        //直接关闭
        setResult(702);
        finish();
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        findViews();
        bindClicks();
        init();
    }

    //状态栏颜色
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }
}
