/*
 * Runs a camera scan screen that turns each photo into a recognition result shown as a rare or
 * common item, gated by a chest popup, a reward video and a coin-award request. A photo comes from
 * the camera callback or the gallery result, is compressed into compressedFile, and the search
 * dialog then leads through close callbacks: chest popup, reward video, token check, recognition,
 * result dialog, then the award or bind dialog. Dialogs are lazily created once and kept in
 * fields, and MMKV keys persist first-run flags and per-popup show counts across launches. A Timer
 * fades the tip text in and out, and a repeating scale pulse animates the scan button until
 * onDestroy cancels both.
 */
package app.identify.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseApplication;
import app.sdk.init.SdkManager;
import app.ui.base.BaseActivity;
import app.ui.camera.CameraView;
import app.identify.bind.AwardSuccessDialog;
import app.identify.bind.BindAlipayDialog;
import app.identify.bind.CommonItemDialog;
import app.identify.bind.LoadingDialog;
import app.identify.bind.RareBoxDialog;
import app.identify.bind.RareItemDialog;
import app.identify.bind.RareTipDialog;
import dialog.identify.loading.ContentLoadingDialog;
import game.reward.CoinReward;
import app.auth.token.GeneralData;
import app.auth.token.GeneralResultBaidu;
import app.device.ConfigStore;
import app.util.UrlRequest;
import checkin.FeatureGate;
import app.checkin.UserViewModel;
import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;
import ad.callback2.VideoAdHelper;
import app.db.RareBean;
import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;
import app.core.HistoryManager;
import app.core.IdentifyFunctionConfig;
import app.core.IdentifyManager;
import app.core.ImagePicker;
import app.core.TokenManager;
import app.config2.ConfigBuilder;
import app.callbacks.CompletionCallback;
import app.callbacks.ResourceHandle;
import app.callbacks.ResponseCallback;
import app.response.SortedResultParser;
import util.CompressListenerHolder;
import util.FileUtils2;
import camera.CameraHelper;
import ai.vision.sdk.error.ApiError;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanActivity extends BaseActivity {

    private static final String TAG = ScanActivity.class.getSimpleName();
    private ImageView closeButton;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private TextView tipText;
    private TextView contentText;
    private ConstraintLayout parentLayout;
    private CameraView cameraView;
    /**
     * Holds the output of the most recent successful compression, whether it came from the camera
     * or the gallery; recognizeImage reads it, and a compression error sets it back to null.
     */
    private File compressedFile;
    private File photoFile;
    /**
     * Each dialog below is built on first use and reused, so its callback is registered only once,
     * when it is created.
     */
    private LoadingDialog searchLoadingDialog;
    private ContentLoadingDialog loadingDialog;
    private AwardSuccessDialog awardDialog;
    private RareTipDialog rareScanTipDialog;
    private RareItemDialog rareItemDialog;
    private CommonItemDialog commonItemDialog;
    private RareBoxDialog rareBoxDialog;
    private BindAlipayDialog bindAlipayDialog;

    private ObjectAnimator scanAnimator;
    private ObjectAnimator tipAnimator;
    /**
     * The timer and its task are created together by startTimer and cancelled together in
     * onDestroy.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Keeps a clone of the parent layout's constraints so the tip text's final alpha can be
     * written back into the layout after each fade.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The order matters: bindViews must fill the view fields before setListeners and init
        // touch them.
        bindViews();
        setListeners();
        init();

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        // clone() copies the constraints as inflated; later applyTo calls re-apply this snapshot,
        // with only the tip alpha changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        // Caches the photo target file; the camera callback asks FileUtils2 for the same path
        // again when it saves.
        photoFile = FileUtils2.getPhotoFile(this);
        // Starts the first-run tip, the 5-second hint timer and the scan-button pulse; each guards
        // against running twice.
        showRareTipIfNeeded();
        startTimer();
        startScanPulse();
        // 初始化内容文字
        contentText.setText(Base64Utils.decodeStr(ScanActivity.this.getString(R.string.pub_identify_scan_a_red_envelope)));
    }

    private void setListeners() {
        setupCameraCallback();
        QfqFunctionUtil.setClickEvent(closeButton, this::closeScanPage);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);

    }

    /**
     * Only a non-null bitmap that ImageUtils manages to save as a JPEG goes on to compression; a
     * failed save ends the flow with no message.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bytes, int orientation) {
                    if (bytes != null) {
                        if (ImageUtils.save(bytes,
                                FileUtils2.getPhotoFile(ScanActivity.this),
                                Bitmap.CompressFormat.JPEG)) {
                            compressImageFile(FileUtils2.getPhotoFile
                                    (ScanActivity.this));
                        }

                    }

                }
            });
        }
    }

    private void closeScanPage() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        // Requests gallery permission; the result returns through onActivityResult under request
        // code 3000, and the picked image under 4000.
        ImagePicker.getInstance().requestGalleryPermission(ScanActivity.this, null);
    }

    /**
     * Takes a picture before starting the chest flow. Recognition then uses the last
     * compressed file.
     */
    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        // The search dialog opens right away while the picture is taken; compression later calls
        // showSearchLoading again, and the isAdded check there stops a second copy from opening.
        if (cameraView != null) {
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A picked image arrives as a Uri; a null Uri or a Uri that UriUtils cannot map to a file
        // just returns without any message.
        if ((requestCode == 4000)) {
            if (resultCode == RESULT_OK && intent != null) {
                Uri uri = intent.getData();
                if (uri == null) {
                    return;
                }
                String picPath = uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    compressImageFile(file);
                    return;
                }

            }
        } else if (requestCode == 3000) {
            // From API 33 on, gallery access is checked with READ_MEDIA_IMAGES; below that the
            // STORAGE permission group is checked, and the picker opens only if the permission was
            // granted.
            if (Build.VERSION.SDK_INT < 33) {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    private void compressImageFile(File file) {
        showLoading();
        // Compressed output goes to a tmpImg folder under the app's internal files directory,
        // which is created on first use.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";

        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }
        CompressListenerHolder.compress(this, file, fileDir, new CompressListenerHolder.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                dismissLoading();
                if (file != null) {
                    compressedFile = file;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                // Clearing the field makes a later recognizeImage call show the "compressed image
                // missing" toast instead of sending a stale file.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // Skips showing when the fragment is already attached or the fragment manager is
        // destroyed, which avoids a duplicate add or a commit after teardown.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new LoadingDialog();
            // Closing the search dialog is the only route into the chest popup.
            searchLoadingDialog.setRewardCallback(new ResourceHandle() {
                @Override
                public void close() {
                    showChestPopup();
                }
            });
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private void showRewardVideo() {

        // Nothing happens when no pay service is registered, so the recognition step is never
        // reached in that case.
        if (ServiceRegistry.getPayService() != null) {
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle("openbox_fullscreen");
            ServiceRegistry.getPayService().showRewardAd(builder, new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onAdVideoBarClick() {
                    VideoAdHelper.notifyAdBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    VideoAdHelper.notifyRewardVerified(this);
                }

                @Override
                public void onVideoShow(String msg) {
                    VideoAdHelper.notifyVideoShow(this, msg);

                }

                @Override
                public void onResponse(boolean b, String s) {
                    // Recognition starts on every response, whatever the boolean and message
                    // passed in; the loading dialog shown here is closed by the recognition or
                    // token callbacks.
                    showLoading();
                    recognizeAfterAd();
                }

                @Override
                public void onVideoSkip() {
                    VideoAdHelper.notifyVideoSkip(this);
                }
            });
        }
    }

    /**
     * Shows the coin award and, once it is closed, loads the "gethbao_interaction" interstitial.
     */
    private void showAwardDialog(long coin) {

        if (awardDialog == null) {
            awardDialog = new AwardSuccessDialog();
            awardDialog.setRewardCallback(new ResourceHandle() {
                @Override
                public void close() {
                    loadAd("gethbao_interaction");
                }
            });
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();
            // decodeInt returns 0 for a missing key, so the popup-count event fires for stored
            // counts 0 through 4, that is for the first five shows; a stored 5 stops both the
            // event and further increments.
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", showCount)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }
            awardDialog.showDialog(getSupportFragmentManager(), "awardSuccess", coin);
        }
    }

    /**
     * Blank ad codes are ignored; every callback except onAdClose is forwarded to AdShowHelper.
     */
    private void loadAd(String adCode) {
        if (ServiceRegistry.getPayService() != null) {
            if (!StringUtils.isEmpty(adCode)) {
                ConfigBuilder builder = new ConfigBuilder(this, adCode);
                ServiceRegistry.getPayService().loadAd(builder, new AdCallbacks.AdInteractionCallback() {
                    @Override
                    public void onAdShow() {
                        AdShowHelper.notifyAdShown(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdShowHelper.notifyAdClicked(this);
                    }

                    @Override
                    public void onAdClose(boolean b) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        AdShowHelper.onAdError(this, i, s);
                    }

                    @Override
                    public void onResponse(boolean b, String s) {
                        AdShowHelper.logAdEvent(this, b, s);
                    }

                    @Override
                    public void onSkip() {
                        AdShowHelper.notifyAdSkipped(this);
                    }
                });
            }
        }

    }

    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindCallback() {
                @Override
                public void onBound() {
                    // After a successful bind, the user info is re-fetched and the award is
                    // requested straight away, without waiting for that fetch.
                    SdkManager.getInstance().fetchUserInfo(ScanActivity.this);
                    requestScanAward();
                }

                @Override
                public void close() {
                    // Closing the bind dialog without binding only loads an interstitial ad.
                    loadAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    private void recognizeImage() {
        // The loading dialog is closed here because the caller opened it before the token check.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            SortedResultParser parser = new SortedResultParser();
            // Uses the shared IdentifyManager with type 13 and a SortedResultParser; the result
            // arrives in onPayload or onReply.
            IdentifyManager.getInstance().identifyImage(13,
                    compressedFile.getAbsolutePath(), parser, new ResponseCallback<GeneralResultBaidu>() {
                        @Override
                        public void onPayload(GeneralResultBaidu result) {
                            dismissLoading();
                            if (result != null) {
                                if (compressedFile != null) {
                                    result.setOriginFilePath(compressedFile.getAbsolutePath());
                                }
                            }
                            // The first-scan flag defaults to true and is cleared on the first
                            // payload, even a null one, so only one scan result ever takes the
                            // first-scan branch.
                            boolean firstFlag = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                            if (firstFlag) {
                                MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                            }
                            handleScanResult(firstFlag, result);
                        }

                        @Override
                        public void onReply(ApiError code) {
                            dismissLoading();
                            if (code != null) {
                                ToastUtils.showShort("errorCode:" + code.getError_code() + ",errorMessage:"
                                        + code.getError_msg());
                            } else {
                                ToastUtils.showShort("识别失败");
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed; the loading dialog is
            // not closed here.
            e.printStackTrace();

        }
    }


    /**
     * Counts as enabled only when user info is loaded and hasAlipay() is true; missing user info
     * routes the accept button to the bind dialog.
     */
    private boolean isRewardEnabled() {
        boolean isBindAlipay = false;
        if (UserViewModel.getInstance().getUserInfo() != null) {
            isBindAlipay = UserViewModel.getInstance().getUserInfo().hasAlipay();
        }
        return isBindAlipay;
    }

    /**
     * The key is chosen by FeatureGate.isEnabledState(), and the second argument is its
     * negation. The award dialog appears only for a non-null response whose isResult() is true.
     * Loading closes on finish either way.
     */
    private void requestScanAward() {
        showLoading();
        // Sends type=1 to the scan/scan-hong-bao-award path on the base URL that ConfigStore
        // resolves for the chosen key.
        UrlRequest request =
                UrlRequest.getFrom(ConfigStore.formatEntry(BaseApplication.instance, FeatureGate.isEnabledState()
                                ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API",
                        !FeatureGate.isEnabledState()), "scan/scan-hong-bao-award").addParam("type", 1);
        request.send(new NetworkService.RequestCallback<CoinReward>() {

            @Override
            public void onSuccess(CoinReward response) {
                if (response != null && response.isResult()) {
                    showAwardDialog(response.getCoin());
                }
            }

            @Override
            public void onFinish(boolean success) {
                // onFinish is the only place this request closes the loading dialog, so success
                // and failure both end here.
                dismissLoading();
            }

            @Override
            public Class<CoinReward> getClazz() {
                return CoinReward.class;
            }
        });
    }

    private void showChestPopup() {

        if (rareBoxDialog == null) {
            rareBoxDialog = new RareBoxDialog();
            rareBoxDialog.setRewardCallback(new ResourceHandle() {
                @Override
                public void close() {
                    // Closing the chest popup starts the reward video, which in turn starts
                    // recognition.
                    showRewardVideo();
                }
            });
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup")
                    .send();
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", showCount)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    private void startScanPulse() {
        // Posting waits until the layout has been measured, so the pivot below uses real sizes
        // rather than zero.
        scanLayout.post(this::startScanAnimation);
    }

    private void startScanAnimation() {

        // With the pivot at the bottom centre, the scaleY dip from 1 to 0.9 shrinks the button
        // toward its bottom edge.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scanAnimator == null) {
            scanAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }
        scanAnimator.setDuration(800);
        // A repeat count of 1 plays the squeeze twice, 1600 ms in all, before onAnimationEnd
        // schedules the next start.
        scanAnimator.setRepeatCount(1);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // handler is an inherited field; it is created lazily here so the restart can be
                // delayed.
                if (ScanActivity.this.handler == null) {
                    ScanActivity.this.handler = new Handler();
                }
                // Restarts 470 ms after each end; the null check stops the loop once
                // cancelScanAnimation has cleared the field.
                ScanActivity.this.handler.postDelayed(() -> {
                    if (scanAnimator != null) {
                        scanAnimator.start();
                    }
                }, 470);
            }
        });
        scanAnimator.start();
    }

    private void showRareTipIfNeeded() {
        // decodeBool defaults to false, so the tip shows on first launch; the flag is written true
        // even when the dialog could not be shown.
        boolean flag = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!flag) {
            if (rareScanTipDialog == null) {
                rareScanTipDialog = new RareTipDialog();
            }
            if (!rareScanTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                rareScanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview restarts on each resume and stops in onStop, so the camera runs only
            // while the screen is in front.
            cameraView.restartPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so no later task posts updateRareHint to a destroyed screen, then
        // stops both animations.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        cancelScanAnimation();
        cancelTipAnimation();
    }

    private void startTimer() {
        // The timer is created only once; a second call returns early.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // 切换到主线程更新UI
                ThreadUtils.runOnUiThread(ScanActivity.this::updateRareHint);
            }
        };
        // The first toggle comes after 5 s and then one every 5 s; run() is on a timer thread, so
        // the view work is posted to the UI thread.
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    /**
     * Toggles by current alpha: at exactly 1.0 the tip fades out; any other value, mid-fade
     * included, makes it fade in from 0.
     */
    private void updateRareHint() {
        // 当前文本可见度
        float currentAlpha = tipText.getAlpha();
        // 切换显示状态
        animateTip(currentAlpha != 1.0f);
    }


    private void animateTip(boolean visible) {
        // 先取消之前的动画
        cancelTipAnimation();

        // 创建新动画
        float fromAlpha = visible ? 0f : 1f;
        // For visible=true the fade runs 0→1 over 500 ms, otherwise 1→0, linearly.
        float toAlpha = visible ? 1f : 0f;

        tipAnimator = ObjectAnimator.ofFloat(tipText, "alpha", fromAlpha, toAlpha);
        tipAnimator.setDuration(500);
        tipAnimator.setInterpolator(new LinearInterpolator());
        tipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Writes the final alpha into the constraint set and applies it, so a later
                // applyTo of the same set keeps the tip in that state.
                if (constraintSet != null) {
                    constraintSet.setAlpha(tipText.getId(), visible ? 1.0f : 0.0f);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        tipAnimator.start();
    }

    /**
     * cancel() still delivers onAnimationEnd, and listeners are removed only after it, so
     * cancelling a fade still writes that fade's target alpha into the constraint set.
     */
    private void cancelTipAnimation() {
        if (tipAnimator != null) {
            tipAnimator.pause();
            tipAnimator.cancel();
            tipAnimator.removeAllListeners();
            tipAnimator = null;
        }
    }


    /**
     * pause() before cancel(), then listener removal and nulling, means a pending delayed restart
     * finds the field null and does nothing.
     */
    private void cancelScanAnimation() {
        if (scanAnimator != null) {
            scanAnimator.pause();
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }


    /**
     * When isTokenExpired(2) is true, an access token is fetched first and recognition runs only after
     * it succeeds. On failure, only the loading dialog is closed.
     */
    private void recognizeAfterAd() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            // 获取 accessToken。
            TokenManager.getInstance().fetchAccessToken(2,
                    new CompletionCallback() {
                        @Override
                        public void success() {
                            recognizeImage();
                        }

                        @Override
                        public void error() {
                            dismissLoading();
                        }
                    });
        } else {
            recognizeImage();
        }
    }

    /**
     * Decides whether this scan counts as rare, sets a two-decimal curiosity index, stores a
     * history row and opens the matching result dialog.
     */
    private void handleScanResult(boolean firstFlag, GeneralResultBaidu result) {

        GeneralData goods56;
        boolean dataEnough;
        // 首次扫描必定判定为稀有物品
        if (firstFlag) {
            // On the first scan, a non-null result gets an index drawn from [limit, 1.0] and the
            // scan is always rare.
            dataEnough = true;
            if (result != null) {
                result.setCuriousIndex(randomInRange(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1.0));
            }
        } else {
            // When history already holds enough rare records, the index is drawn from [0, limit]
            // and the scan is forced to common.
            dataEnough = HistoryManager.getInstance().hasEnoughRareData();
            if (dataEnough) {
                if (result != null) {
                    result.setCuriousIndex(randomInRange(0, IdentifyFunctionConfig.getInstance().getRareGoodsLimit()));
                }
                dataEnough = false;
            } else {
                // Otherwise, if HistoryManager reports two rare results in a row, the scan is rare
                // again with an index from [limit, 1.0].
                dataEnough = HistoryManager.getInstance().isTwoContinuousRare();
                if (dataEnough) {
                    if (result != null) {
                        result.setCuriousIndex(randomInRange(IdentifyFunctionConfig.getInstance().getRareGoodsLimit(), 1.0));
                    }
                } else {
                    // In the last case the top-ranked entry decides: with an empty or null result
                    // list, dataEnough stays false from isTwoContinuousRare and the scan is
                    // common.
                    if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                        goods56 = result.getResult().get(0);
                        RareBean bean = new RareBean();
                        bean.setDateTime(TimeUtils.getNowMills());
                        // The index is 1 minus the top score; for example, a score of 0.3 gives
                        // 0.7, stored as 0.70 on that entry.
                        BigDecimal subtract = BigDecimal.ONE.subtract(new BigDecimal(goods56.getScore()));
                        goods56.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                        double guessIndex = IdentifyFunctionConfig.getInstance().getRareGoodsLimit();

                        // The unrounded difference is compared with the limit: for a limit of 0.6,
                        // a score of 0.3 gives 0.7 > 0.6, so rare, while a score of 0.4 gives
                        // exactly 0.6 and is not rare.
                        dataEnough = subtract.compareTo(new BigDecimal(guessIndex)) > 0;
                    }
                }
            }

        }

        // Every scan stores one history row, rare or not, which feeds the hasEnoughRareData and
        // isTwoContinuousRare checks on later scans.
        saveRecord(dataEnough);
        // The rare-goods event skips the first scan, since that one is rare by rule.
        if (dataEnough && !firstFlag) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }
        // The dialog shows getMaxData(), which may be a different entry from the list head whose
        // index was set above.
        goods56 = result == null ? null : result.getMaxData();
        showResultDialog(goods56, dataEnough);
    }

    private void saveRecord(boolean hasRare) {
        RareBean bean = new RareBean();
        bean.setRare(hasRare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            // A failed insert is only printed, so the dialog still opens; the history checks then
            // miss this scan.
            HistoryManager.getInstance().getRareDao().insert(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showResultDialog(GeneralData max, boolean enough) {

        if (enough) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setAcceptListener(new RareItemDialog.AcceptListener() {
                    @Override
                    public void onAccept() {
                        // Accepting a rare item requests the award when reward is enabled;
                        // otherwise the bind dialog opens, and its onBound calls the same award
                        // request.
                        if (isRewardEnabled()) {
                            requestScanAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }

            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();
                // Rare and common dialogs keep separate MMKV counters, each sending its
                // popup-count event for the first five shows only.
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showCount)
                            .send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }
                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", max);
            }
        } else {
            if (commonItemDialog == null) {
                commonItemDialog = new CommonItemDialog();
            }

            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount)
                            .send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }
                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", max);
            }

        }

    }

    private double randomInRange(double min, double max) {
        Random r = new Random();
        // Draws uniformly in [min, max) and rounds to two decimals; for min 0.6, max 1.0 and a
        // draw of 0.5, 0.6 + 0.5 × 0.4 = 0.8, and rounding can return max itself, for example
        // 0.999 becomes 1.0.
        return Math.round((min + (r.nextDouble() * (max - min))) * 100) / 100.0;
    }

}
