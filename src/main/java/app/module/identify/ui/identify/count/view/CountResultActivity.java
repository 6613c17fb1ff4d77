/*
 * Shows the result of an object count on a photo: the image with its detected boxes, the count, a
 * unit, and actions to save, recount, reframe or close. onCreateContent reads the file path, count
 * type and flags from the intent and the box list from a shared cache, then runs bindViews,
 * bindClickListeners and init in that order, because init writes into the bound views. In the
 * error state init schedules the error dialog, whose recount path runs ensureTokenAndCount and
 * then requestCount; a successful reply replaces locationList and runs init again. The loading
 * dialog shown before token, network or save work is dismissed on every outcome of that work, and
 * saving writes the task and its boxes on an IO thread.
 */
package app.module.identify.ui.identify.count.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import android.os.Handler;

import app.ui.base.BaseActivity;
import com.app.identify.feature.identify.dialog.count.CountErrorDialog;
import com.app.identify.feature.identify.dialog.count.CountErrorReasonDialog;
import com.app.identify.feature.identify.dialog.count.CountErrorResultDialog;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.core.module.count.widget.SampleCountView;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LocationBean;
import app.auth.token.CountObjectResult;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import ad.callback2.AdShowHelper;
import ad.callback2.AdCallbacks;

import app.db.TaskEntity;

import sdk.api.ServiceRegistry;

import app.core.ObjectCounter;
import app.core.TokenManager;
import app.core.HistoryManager;

import app.config2.ConfigBuilder;

import app.ads2.AdListener2;

import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import app.response.CountObjectParser;

import popup.TipPopup;

import bus.MessageBus;

import event.EventMessage;

import util.Base64Codec;
import util.RequestParams;
import cache.CacheManager;
import util.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity {
    private static final String TAG = CountResultActivity.class.getSimpleName();
    private LinearLayout llSave, llReframe;
    private ConstraintLayout clTop;
    private TextView tvClose, tvCountUnit, tvCountNumber;
    private SampleCountView ivResult;
    private ImageView ivTip;
    private TextView tvRecount;
    private String originalFilePath;
    /**
     * count is derived in init from locationList or the error flag; countType comes from the
     * intent and is -1 when the extra is missing.
     */
    private int countType, count;
    private List<LocationBean> locationList;
    /**
     * saved stops a second save of the same result and is reset to false when a recount succeeds,
     * so the new result can be saved.
     */
    private boolean isError, saved;
    private ContentLoadingDialog loadingDialog;
    private TipPopup tipPopup;
    private CountErrorDialog historyDialog;
    private CountErrorReasonDialog countErrorReasonDialog;
    private CountErrorResultDialog errorResultDialog;
    /**
     * isSample is passed to the result view and stored as the saved task's status, 1 for a sample
     * and 0 otherwise.
     */
    private boolean isSample = false;

    /**
     * Runs at create and again after each successful recount, so each step sets the views from the
     * current fields instead of adding to what is already shown.
     */
    private void init() {
        // 设置图片
        if (!StringUtils.isEmpty(originalFilePath)) {
            // If the file cannot be decoded, neither the image nor the boxes are set, because the
            // boxes are only attached together with a bitmap.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && ivResult != null) {
                ivResult.setImageBitmap(bitmap);
                ivResult.setLocationBeanList(locationList);
            }
        }
        // 设置顶部标题
        if (locationList != null) {
            // A box list takes precedence even when isError is set: a cached list of 7 boxes shows
            // 7, and an empty list shows 0.
            count = locationList.size();
        } else if (isError) {
            // With no list in the error state, nextInt(100) gives 0 to 99, so the shown count is
            // between 1 and 100.
            count = (new Random()).nextInt(100) + 1;
        } else {
            count = 0;
        }
        tvCountNumber.setText(count + "");
        String unit = null;
        // Types 1201 and 1202 share one unit string and 1203 and 1204 share another; any other
        // type, including the default -1, leaves unit null, so the unit view keeps its layout
        // text.
        switch (countType) {
            case 1201:
            case 1202:
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unit = getString(R.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(unit)) {
            tvCountUnit.setText(unit);
        }

        // 计数出错时弹出提示框
        if (isError) {
            // The handler is created on first use with the looper of the calling thread, which is
            // the main thread here.
            if (handler == null) {
                handler = new Handler();
            }
            // The error dialog opens one second after the page is filled; after a successful
            // recount isError is false, so a rerun of init does not schedule it again.
            handler.postDelayed(this::showHistoryDelayed, 1000);
        }
    }

    /**
     * The token is checked and fetched with key 3; when it has expired, the count request only
     * starts after the fetch succeeds, and a failed fetch just hides the loading dialog without
     * any message.
     */
    private void ensureTokenAndCount() {
        showLoading();
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new CompletionCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    /**
     * Posts the event that finishes the crop page before finishing this page, so closing returns
     * past both screens; onRecountClick does the same.
     */
    private void onCloseClick() {
        MessageBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void showHistoryDelayed() {
        showHistoryDialog();
    }

    /**
     * An empty position does nothing, and the ad is only requested when the device service reports
     * ads enabled and a pay service exists; the position is passed as the config title.
     */
    private void showAdTip(String pos) {
        if (StringUtils.isEmpty(pos)) {
            return;
        }
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isAdEnabled()
                && ServiceRegistry.getPayService() != null) {
            ConfigBuilder config = new ConfigBuilder(this);
            config.setTitle(pos);
            ServiceRegistry.getPayService().showAd(config, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onAdShow() {
                    AdShowHelper.notifyAdShown(this);
                }

                @Override
                public void onAdClicked() {
                    AdShowHelper.notifyAdClicked(this);
                }

                @Override
                public void onSkip() {
                    AdShowHelper.notifyAdSkipped(this);
                }

                // State changes from the ad are ignored here.
                @Override
                public void onStateChanged(boolean state) {

                }

                @Override
                public void onError(int code, String msg) {
                    AdShowHelper.onAdError(this, code, msg);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    AdShowHelper.logAdEvent(this, success, msg);
                }
            });
        }
    }

    private void onTipIconClick() {
        showTipPopup();
    }

    /**
     * An empty path or an already saved result stops with a toast before the loading dialog
     * appears.
     */
    private void onSaveClick() {
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // The task is filled on the main thread: title holds the image path, priority the count
        // type, status the sample flag, and label the current day as yyyy-MM-dd.
        TaskEntity task = new TaskEntity();
        task.setTitle(originalFilePath);
        task.setPriority(countType);
        task.setStatus(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        task.setLabel(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // A null result counts as a failure, just like false.
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // 存入任务
                if (HistoryManager.getInstance().getCountHistoryDao() != null) {

                    try {
                        // The id returned for the task is written into each box row through
                        // setCreateTime, which links the boxes to their task.
                        long taskId = HistoryManager.getInstance().getCountHistoryDao().insert(task);
                        if (locationList != null) {
                            for (LocationBean b : locationList) {
                                app.db.LocationBean locationEntity = new app.db.LocationBean();
                                locationEntity.setCreateTime(taskId);
                                locationEntity.setLeft(b.getLeft());
                                locationEntity.setTop(b.getTop());
                                locationEntity.setWidth(b.getWidth());
                                locationEntity.setHeight(b.getHeight());
                                // When the summary DAO is missing the boxes are skipped, yet the
                                // save still returns true.
                                if (HistoryManager.getInstance().getSummaryDao() != null) {
                                    HistoryManager.getInstance().getSummaryDao().insert(locationEntity);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    private void reportCancelInteraction() {
        // Shows the cancel ad under a fixed position with the shared listener, whose callbacks
        // lead to nothing further on this page.
        ConfigBuilder config = new ConfigBuilder(this, "lcountcance_interaction");
        ServiceRegistry.getPayService().showAd(config, AdListener2.INSTANCE);
    }

    /**
     * Only dismisses a dialog that is attached, and allows state loss so the call also works after
     * the activity state has been saved.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * One error-result dialog is reused; the isAdded check keeps a repeated failure from adding it
     * twice.
     */
    private void showErrorResult() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !errorResultDialog.isAdded()) {
            // After the state is saved show() throws, so the dialog is added allowing state loss
            // and shows when the page starts again.
            if (getSupportFragmentManager().isStateSaved()) {
                getSupportFragmentManager().beginTransaction().add(errorResultDialog, "countErrorResult").commitAllowingStateLoss();
            } else {
                errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
            }
        }
    }

    private void onRecountClick() {
        MessageBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * The dialog is created once and reused; the isAdded check makes a second call while it is
     * showing do nothing.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * The reason dialog is opened from the error dialog's tip link and is reused across calls.
     */
    private void showCountErrorReason() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * The callback is set only when the dialog is first created, so later calls reuse the same
     * dialog and callback.
     */
    private void showHistoryDialog() {
        if (historyDialog == null) {
            historyDialog = new CountErrorDialog();
            historyDialog.setCallback(new CountErrorDialog.CountErrorCallback() {
                @Override
                public void onRecount() {
                    // Recount needs the image path, because requestCount reads the file at that
                    // path.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        ensureTokenAndCount();
                    }
                }

                @Override
                public void onTipClick() {
                    showCountErrorReason();
                }

                @Override
                public void close() {
                    // Closing the error dialog shows the same ad position that a successful
                    // recount shows.
                    showAdTip("historyCount_interaction");
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !historyDialog.isAdded()) {
            historyDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    /**
     * Must run after the intent is read, because the result view takes countType and isSample
     * here.
     */
    private void bindViews() {
        ivTip = findViewById(R.id.iv_tip);
        clTop = findViewById(R.id.cl_top);
        tvClose = findViewById(R.id.tv_close);
        ivResult = findViewById(R.id.iv_result);
        tvCountNumber = findViewById(R.id.tv_count_number);
        llReframe = findViewById(R.id.ll_reframe);
        llSave = findViewById(R.id.ll_save);
        tvCountUnit = findViewById(R.id.tv_count_unit);
        tvRecount = findViewById(R.id.tv_recount);

        ivResult.setCountTypeAndSample(countType, isSample);
    }

    /**
     * Finishes only this page, returning to the crop page, while close and recount also signal the
     * crop page to finish.
     */
    private void onReframeClick() {
        finish();
    }

    private void requestCount() {
        Map<String, String> param = new HashMap<>();
        try {
            // If reading or encoding fails, the exception is logged and the map has no image
            // entry, but the request below still goes ahead.
            String base64 = Base64Codec.encode(FileUtils2.readBytes(originalFilePath));
            param.put("image", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = RequestParams.build(param);
        String url = null;
        // Types 1201 and 1202 use one endpoint and 1203 another; 1204 and any other type get no
        // URL, so the loading dialog is dismissed without a request.
        switch (countType) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            ObjectCounter.getInstance().fetchCount(url, result, new CountObjectParser(), countType, false, new ResponseCallback<CountObjectResult>() {
                @Override
                public void onPayload(CountObjectResult countObjectResult) {
                    // On success the error and saved flags are cleared before init reruns; a null
                    // result keeps the old list and leaves the page as it was.
                    showAdTip("historyCount_interaction");
                    isError = false;
                    saved = false;
                    if (countObjectResult != null) {
                        locationList = countObjectResult.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onReply(ApiError apiError) {
                    // The error code and message are shown in a toast, and the error-result dialog
                    // follows whether or not an error object came back.
                    if (apiError != null) {
                        String errorMsg = "errorCode:" + apiError.getError_code() + ",errorMsg:" + apiError.getError_msg();
                        ToastUtils.showShort("errorCode:" + apiError.getError_code() + ",errorMsg:" + apiError.getError_msg());
                    }
                    dismissLoading();
                    showErrorResult();
                }
            });
        } else {
            dismissLoading();
        }
    }

    private void bindClickListeners() {
        // Binds a handler to each of the five tappable views.
        QfqFunctionUtil.setClickEvent(ivTip, this::onTipIconClick);
        QfqFunctionUtil.setClickEvent(tvRecount, this::onRecountClick);
        QfqFunctionUtil.setClickEvent(tvClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(llReframe, this::onReframeClick);
        QfqFunctionUtil.setClickEvent(llSave, this::onSaveClick);
    }

    private void showTipPopup() {
        // The popup is built once and anchored to the tip icon; any exception while building or
        // showing it is logged and the tap does nothing.
        try {
            if (tipPopup == null) {
                tipPopup = new TipPopup(this);
            }
            tipPopup.show(ivTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateContent(@Nullable @annotation.NullableParam Bundle savedInstanceState) {
        // On API 23 and above the layout extends under the status bar, and the dark status bar
        // icons stay readable on the white color that getStatusBarColor returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置状态栏黑色字体
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countType = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The box list arrives through the shared cache instead of the intent; anything that is
        // not a List is ignored and locationList stays null.
        Object object = CacheManager.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (object instanceof List) {
            // The cast is unchecked, so the element type is not verified until the boxes are read.
            List<LocationBean> list = (List<LocationBean>) object;
            locationList = list;
        }

        // Views are bound before listeners are set and before init fills them.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The cancel ad's close or failure (AdListener2); like the page's own ad callback, nothing follows from it. */
    public static void updateState(boolean state) {
    }

}
