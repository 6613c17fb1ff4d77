/*
 * A dialog fragment that tells the user a feature needs an ad to unlock, counts down five seconds,
 * then requests a reward video and reports the result through ResultListener. showWithType stores
 * the feature type and shows the dialog. setupViews finds the views, binds the clicks and runs
 * applyTypeConfig, which maps the type to MMKV keys, ad keys and a feature name, and picks the
 * message from the stored use count. onResume starts the countdown from remainingMillis and
 * onPause cancels it, so a resumed dialog continues rather than restarting. When the countdown
 * ends, a loading dialog is shown and the reward is requested; its callback may write the
 * permanent-unlock flags, then confirms and dismisses.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.config2.ConfigBuilder;
import ad.callback2.AdCallbacks;
import sdk.api.ServiceRegistry;
import annotation.Keep;

import dialog.identify.loading.ContentLoadingDialog;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：广告通用提示的布局
 */

public class AdCommonTipDialog extends BaseDialogFragment {
    private static final String TAG = AdCommonTipDialog.class.getSimpleName();
    private ImageView closeView;
    /*
     * 提示内容
     * */
    private TextView tipContentView;
    /**
     * 文字提示
     */
    private TextView tipView;
    /**
     * Shown only when permanentUnlock is set, so users still on free uses get no cancel path
     * besides the close icon.
     */
    private TextView thinkAgainView;
    /*
     * 功能的普通次数的MMKV表示
     * */
    private String numberOfUseKey;
    /*
     * 功能的首次登陆后永久解锁的MMKV的表示
     * */
    private String firstUnlockKey;


    /*
     * 当前功能的名字
     * */
    private String identifyName;

    /*
     * 激励视频的提示
     * */
    private String rewardKey;
    /*
     * 全屏的key
     * */
    private String fullscreenKey;
    /*
     * countDown时间，默认是5秒
     * */
    private final int durationSeconds = 5;
    /**
     * 这个参数是类型：
     * 1：二维码识字
     * 2：ocr文字识别
     * 3：图像识别
     * 4：动物识别
     * 5：植物识别
     * 6：花鸟识别
     * 7：测量
     * <p>
     * 变色特效 9
     * 花仙子特效水晶猫咪 10
     * <p>
     * 通用 12、12xx
     * 最全面的行动点广告存放策略-- 再次刷新 1201  开始扫描--动物 1202  开始扫描--植物 1203
     */
    private int type = -1;
    /**
     * Created lazily by showLoading and hosted in this fragment's child manager.
     */
    private ContentLoadingDialog loadingDialog;
    private ResultListener resultListener;
    private CountDownTimer countDownTimer;
    /**
     * Countdown time left in milliseconds; it keeps the last tick value across pause and resume,
     * and 0 means finished or never configured, which makes startCountdown do nothing.
     */
    private long remainingMillis;
    /**
     * 永久解锁
     */
    private boolean permanentUnlock;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    /**
     * findViews must run before applyTypeConfig, which writes to tipContentView and
     * thinkAgainView.
     */
    @Override
    public void setupViews() {
        findViews();
        bindClicks();
        applyTypeConfig();
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        tipContentView = rootView.findViewById(R.id.tv_tip_content);
        tipView = rootView.findViewById(R.id.tv_tip);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void bindClicks() {
        // The close icon only dismisses without calling the listener, while think-again reports
        // onCancel first.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgainClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onThinkAgainClick() {
        if (resultListener != null) {
            resultListener.onCancel(type);
        }
        dismiss();
    }

    /**
     * permanentUnlock and numberOfUseKey are reset so a rerun cannot keep values from an earlier
     * type; an empty numberOfUseKey after the switch marks the type as unknown.
     */
    private void applyTypeConfig() {
        permanentUnlock = false;
        numberOfUseKey = null;
        switch (type) {
            case 1: {
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            }
            case 2: {
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            }
            // Types 3 to 6 share one key set, so their use counts and unlock flag are common.
            case 3:
            case 4:
            case 5:
            case 6: {
                /*
                 * 图像识别、动物识别、植物识别、花鸟识别
                 * */
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            }
            case 7: {
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            }
            case 9:
            case 10: {
                /*
                 *  变色特效、水晶猫咪
                 */
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_special_effects);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            }

            /*
             * 通用 12、12xx
             * 最全面的行动点广告存放策略-- 再次刷新 1201  开始扫描--动物 1202  开始扫描--植物 1203
             * */
            case 12:
            // Example: type 1202 selects count_number_of_use, COUNT_IS_FIRST_PERMANENT_UNLOCK and
            // the begincount ad keys.
            case 1201:
            case 1202:
            case 1203: {

                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                identifyName = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            }
        }

        // An unmatched type, such as the default -1, 8 or 11, dismisses at once; remainingMillis
        // then stays 0, so onResume starts no countdown.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }


        // 预先缓存激励视频和全屏视频
        if (ServiceRegistry.getDeviceService().isAvailable()
                && !StringUtils.isEmpty(rewardKey)
                && !StringUtils.isEmpty(fullscreenKey)) {
            // Preloads both videos keyed by the ad keys so the request at countdown end can use
            // them; skipped when the device service reports unavailable.
            ServiceRegistry.getAnalyticsService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }
        // A missing key reads as 0. Example: 0 shows the first message, 1 or 2 the free-trial
        // message, and 3, more, or the -1 written after a permanent unlock take the last branch
        // and set permanentUnlock.
        int number = MMKV.defaultMMKV().decodeInt(numberOfUseKey, 0);
        if (number == 0) {
            String finalContent = getString(R.string.pub_identify_common_ad_tip, identifyName);
            SpannableString font = new SpannableString(finalContent);
            String fontContent = "解锁";
            // lastIndexOf bolds the last occurrence of the phrase; if the resource text lacks it,
            // the index is -1 and no span is added.
            int fontIndex = finalContent.lastIndexOf(fontContent);
            if (fontIndex != -1) {
                font.setSpan(new StyleSpan(Typeface.BOLD), fontIndex, fontIndex + fontContent.length(), 0);
            }
            tipContentView.setText(font);
        } else if (number > 0 && number < 3) {
            String finalContent = getString(R.string.pub_identify_common_ad_tip_2, identifyName);
            SpannableString font = new SpannableString(finalContent);
            String fontContent = "免费体验3次";
            int fontIndex = finalContent.lastIndexOf(fontContent);
            if (fontIndex != -1) {
                font.setSpan(new StyleSpan(Typeface.BOLD), fontIndex, fontIndex + fontContent.length(), 0);
            }
            tipContentView.setText(font);
        } else {
            String finalContent = getString(R.string.pub_identify_common_ad_tip_3, identifyName);
            SpannableString font = new SpannableString(finalContent);
            String fontContent = "永久解锁";
            int fontIndex = finalContent.lastIndexOf(fontContent);
            if (fontIndex != -1) {
                font.setSpan(new StyleSpan(Typeface.BOLD), fontIndex, fontIndex + fontContent.length(), 0);
            }
            tipContentView.setText(font);
            //其余情况走永久看视频解锁的逻辑。
            permanentUnlock = true;
        }
        // 注意上面的判断次数，是保存到本地的，并不是保存到内存中的
        thinkAgainView.setVisibility(permanentUnlock ? View.VISIBLE : View.GONE);
        // 5 seconds times 1000 gives 5000 ms; set last so that only a recognised type gets a
        // countdown.
        remainingMillis = durationSeconds * 1000;

    }

    /**
     * The type must be given here; without it type stays -1 and the dialog closes itself during
     * setup.
     */
    public void showWithType(FragmentManager fragmentManager, int type) {
        this.type = type;
        super.show(fragmentManager);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling while paused stops the redirect from firing in the background;
        // remainingMillis keeps the last tick value for onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; onPause always nulls the timer first, so only one timer is active
        // at a time.
        startCountdown();
    }

    @Override
    public void onDismiss(@NonNull @Keep DialogInterface dialog) {
        super.onDismiss(dialog);
        // 销毁倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        if (remainingMillis <= 0) {
            return;
        }
        //创建倒计时类
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds partial seconds up: 4990 ms left shows 5, 990 ms shows 1.
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), millisUntilFinished / 1000 + 1));
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Zeroing first means a pause and resume while the ad plays does not start a
                // second countdown.
                remainingMillis = 0;
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                ConfigBuilder configBuilder = new ConfigBuilder(getActivity());
                configBuilder.setTitleAndSubtitle(rewardKey, fullscreenKey);

                showLoading();
                // The loading dialog stays up until the reward service calls onResponse, which
                // hides it first.
                ServiceRegistry.getPayService().requestReward(configBuilder, new AdCallbacks.RewardVideoCallback() {

                    @Override
                    public void onResponse(boolean success, String message) {
                        hideLoading();

                        // Only the last-message case writes storage: -1 marks the free uses as
                        // spent and firstUnlockKey records the permanent unlock.
                        if (permanentUnlock) {

                            if (!StringUtils.isEmpty(numberOfUseKey)) {
                                // 免费次数置为不可用
                                MMKV.defaultMMKV().encode(numberOfUseKey, -1);
                            }
                            /*
                             * 永久解锁的标记
                             * */
                            if (!StringUtils.isEmpty(firstUnlockKey)) {
                                MMKV.defaultMMKV().encode(firstUnlockKey, true);
                            }
                        }
                        if (resultListener != null) {
                            resultListener.onConfirm(type);
                        }
                        // The response can arrive after the fragment was removed, so dismiss runs
                        // only while it is still attached.
                        if (isAdded()) {
                            dismiss();
                        }
                    }
                });

            }
        };
        countDownTimer.start();
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * onConfirm follows the ad response; onCancel comes from the think-again button; both receive
     * the type passed to showWithType.
     */
    public interface ResultListener {
        void onConfirm(int type);
        void onCancel(int type);
    }

    /**
     * Returns without showing when this fragment is detached or its child manager is destroyed,
     * and never shows the same instance twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getChildFragmentManager());
        }
    }

    private void hideLoading() {
        // Guarding on isAdded lets this run safely when showLoading returned early or the dialog
        // was already dismissed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
