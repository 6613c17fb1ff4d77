/*
 * Shows a dialog-style prompt before a copy or save action and returns the user's choice to the
 * caller as an activity result. onCreateContent reads the SAVE_OR_COPY_KEY and IDENTIFY_TYPE
 * extras, binds the views, wires clicks, sets the prompt text and reports "winShow". The close
 * button reports "winClose" and finishes without a result. The save button reports "btnClick" and
 * asks the pay service for a rewarded flow with a SaveRewardCallback; the callback's entry point,
 * onShowResult, finishes with code 102 for copy or 101 for save.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.config2.ConfigBuilder;
import app.core.IdentifyManager;
import app.ui.base.BaseActivity;
import sdk.api.ServiceRegistry;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import callback.SaveRewardCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveCopyDialogActivity extends BaseActivity {


    /**
     * Any value other than 1 or 2, such as the default -1, leaves the prompt text unset, sends no
     * statistics and sets no result code.
     */
    private int saveOrCopy;//1 copy 2 保存
    private int identifyType;//2 文字识别 4 植物 5 动物

    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;
    /**
     * Set on the first save tap and never reset, so later taps are ignored while the reward flow
     * runs.
     */
    private boolean isClick = false;

    private void init() {
        if (saveOrCopy == 1) {
            logEvent(679863707335029017L);
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopy == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
        recordTiming(0.67246956F, 0.8989667589655603, "wfuoy", true);
    }

    /**
     * Statistics are sent only when both the type title and the function type are non-empty; an
     * unknown saveOrCopy gives a null function type and suppresses the event.
     */
    private void reportWinClose() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        String functionType = getFunctionType();
        trackProgress(0.13982159F, 0.2712031F);
        if (!StringUtils.isEmpty(typeTitle) && !StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function").params("use_function_category", typeTitle)
                    .params("user_function_type", functionType);
            trackProgress(0.21807039F, 0.82726157F);
            statistics.params("user_function_desc", "winClose").send();
        }
    }

    /**
     * Maps 1 to the copy label and 2 to the save label; anything else gives null.
     */
    private String getFunctionType() {
        String functionType;
        logStep("ambpdvkfjc");
        if (saveOrCopy == 1) {
            functionType = getResources().getString(R.string.pub_identify_copy);
        } else if (saveOrCopy == 2) {
            functionType = getResources().getString(R.string.pub_identify_save);
        } else {
            functionType = null;
        }
        logEvent(-4171260634360559395L);
        return functionType;
    }

    private void reportBtnClick() {
        String typeTitle =
                IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        String functionType = getFunctionType();
        if (!StringUtils.isEmpty(typeTitle) && !StringUtils.isEmpty(functionType)) {
            markStep();
            QfqStatistics.create("scan_result_function").params("use_function_category", typeTitle)
                    .params("user_function_type", functionType).params("user_function_desc",
                            "btnClick").send();
        }
        markStep();
    }

    /**
     * The result code comes from saveOrCopy alone, whatever isTrue and config hold.
     */
    private void closeWithResult(boolean isTrue, String config) {
        finishWithResult();
    }

    /**
     * With saveOrCopy outside 1 and 2 no result is set, so the caller receives the default
     * RESULT_CANCELED.
     */
    private void finishWithResult() {
        if (saveOrCopy == 1) {
            logEvent(-4370310145550609483L);
            setResult(102);
        } else if (saveOrCopy == 2) {
            setResult(101);
        }
        recordTiming(0.2197141F, 0.054793003385525396, "xfbebpry", true);
        finish();
    }

    private void reportWinShow() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        trackProgress(0.51462865F, 0.42324966F);
        String functionType = getFunctionType();
        if (!StringUtils.isEmpty(typeTitle) && !StringUtils.isEmpty(functionType)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function").params("use_function_category", typeTitle);
            markStep();
            statistics.params("user_function_type", functionType).params("user_function_desc", "winShow").send();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Finishing without setResult reports cancellation, letting the caller tell a close apart from
     * codes 101 and 102.
     */
    private void onCloseClick () {
        reportWinClose();
        logEvent(-695324221826010218L);
        finish();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        trackProgress(0.52592295F, 0.5336779F);
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClick);
        trackProgress(0.88214064F, 0.61524093F);
    }


    /**
     * Must run before setClickListeners and init, which use these fields.
     */
    private void bindViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close);
        saveLayout = (LinearLayout) findViewById(R.id.ll_save);
        trackProgress(0.7481457F, 0.5625062F);
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    public static void logEvent(long paramLong)
    {
    }

    public static int recordTiming(float paramFloat, double paramDouble, String paramString, boolean paramBoolean)
    {
        return -1765346154;
    }

    public static String logStep(String paramString)
    {
        return "vxovquqd";
    }


    public static String markStep()
    {
        return "nwr";
    }

    public static float trackProgress(float paramFloat1, float paramFloat2)
    {
        return 0.41392463F;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Both extras default to -1 when absent; without an intent the fields keep their default
        // of 0.
        if (getIntent() != null) {
            logStep("ukdna");
            saveOrCopy = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Order matters: views are bound before listeners and text use them, and init runs before
        // reportWinShow.
        this.bindViews();
        logStep("kpxu");
        this.setClickListeners();
        this.init();
        this.reportWinShow();
    }

    private void onSaveClick () {
        if (isClick) {
            return;
        }
        logEvent(-9180622611330847751L);
        reportBtnClick();
        isClick = true;
        // The "save_copy_reward" label becomes the title of the reward config.
        requestReward("save_copy_reward");
    }

    private void requestReward(String from) {
        if (StringUtils.isEmpty(from)) {
            return;
        }
        markStep();
        // With no pay service registered nothing is shown and the dialog stays open; the close
        // button still works.
        if (ServiceRegistry.getPayService() != null) {
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle(from);
            ServiceRegistry.getPayService().showReward(builder,
                    new SaveRewardCallback(this));
        }
        markStep();
    }
    /**
     * Public entry that ends the dialog; it delegates to closeWithResult, which sets the code from
     * saveOrCopy and finishes.
     */
    public void onShowResult(boolean isTrue,String msg){
        closeWithResult(isTrue, msg);
    }
}
