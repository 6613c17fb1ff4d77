/*
 * Shows a banner ad in a popup page and controls when and how the user can close it. onCreate
 * reads the ad code and a translucency flag from the intent extras, looks up the ad record and
 * close style, binds the views and asks HandlerFactory for a BannerAdController that loads the
 * banner into the container. A CountDownTimer keeps the top-right close area disabled until it
 * runs out. The banner listener's callbacks record whether the ad was shown or clicked, and the
 * close handler uses those flags to decide whether one tap or two closes the page.
 */
package ad.popup;


import codec.StringDecoder;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import com.newscan.panoramic.R;
import app.util.ScreenUtil;
import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.device.HandlerFactory;

import app.ads5.BannerAdController;

public class PopupAdActivity extends AppCompatActivity {

    private RelativeLayout adRootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;

    private CountDownTimer countDownTimer;

    /**
     * Stays 0 unless the ad record has a channel; while it is 0, a single tap on the close area
     * finishes the page.
     */
    private int closeDelay;
    private boolean isTranslucent;
    private boolean closeRequested = false;//标记关闭按钮是否已被点击过一次
    private int adWidth;
    private AdRequestParams adConfig;
    private AdRecord adInfo;
    private int orientation;
    private BannerAdController adController;
    private String adCode;
    private boolean adShown = false;//标记广告是否曾经真正展示过
    private boolean adClicked = false;//标记用户是否点击了广告

    public PopupAdActivity() {
        adShown = false;
        // Default only: computeAdWidth overwrites this from the current configuration before the
        // request params are built.
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();

        // Order matters: initViews and loadAd read adWidth, adInfo, adConfig and isTranslucent,
        // which are all set here.
        loadAdFromIntent();
        initViews();
        loadAd();
    }

    private void loadAdFromIntent() {
        Bundle adCodeBundle = getIntent().getExtras();
        adCode = adCodeBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        isTranslucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (DeviceUtils.isEmptyString(adCode)) {
            // 未传入AdCode，认为设置有误，直接关闭页面
            finish();
            return;
        }
        computeAdWidth();

        // The accepted size passes the computed width and 0 as the height.
        adConfig = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        //根据adCode，找到广告代码位配置
        adInfo = AdDispatcher.getAdConfig(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils.isEmptyString(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!DeviceUtils.isEmptyString(adInfo.getChannel())) {
            closeDelay = AdDispatcher.getStyleByChance(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        adRootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);

        // 右上角关闭区域，倒计时结束前不可点击
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = findViewById(R.id.qfq_pop_ad_count_tv);
        // Close taps are routed by closeDelay, adClicked and closeRequested: with a non-zero delay
        // and no ad click, the first tap goes to tryClose and the second tap finishes the page.
        closeLayout.setOnClickListener(closeView -> {
            if (closeDelay == 0) {
                finish();
            } else {
                if (adClicked) {
                    // 已经被用户点击了，finish，
                    finish();
                } else {
                    // 首次点击交给 tryClose 处理，再次点击直接关闭页面
                    if (!closeRequested) {
                        closeRequested = true;
                        closeFromListener(this);
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTranslucentStyle(isTranslucent);
    }

    /*配置 背景透明*/
    private void applyTranslucentStyle(boolean isTranslucent) {
        if (isTranslucent) {
            // setTheme is called after setContentView here, so the views already inflated keep
            // their current styling; the root background and close drawable are set directly on
            // the views.
            adRootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void computeAdWidth() {
        // banner宽度
        if (isPortrait()) {
            // Portrait: full screen width minus 38 dp on each side, with dp converted by
            // ScreenUtil.dipToPx. If the screen is 1080 px wide and 76 dp converts to 228 px, the
            // width is 852 px.
            adWidth = (ScreenUtil.getScreenWidth(PopupAdActivity.this) - ScreenUtil.dipToPx(PopupAdActivity.this, 38 * 2));
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape: half the screen width minus 47 dp. If the screen is 2340 px wide and 47
            // dp converts to 141 px, the width is 1170 - 141 = 1029 px.
            adWidth = (ScreenUtil.getScreenWidth(PopupAdActivity.this) / 2 - ScreenUtil.dipToPx(PopupAdActivity.this, 47));
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        return (mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    /**
     * 加载广告
     */

    private void loadAd() {
        showAd(adContainer);
        // Applies the same width to the container that was sent in the ad request, so the view
        // matches the requested size.
        updateContainerWidth();

    }

    public void showAd(RelativeLayout adContainer) {
        adController = HandlerFactory.createHandler(adInfo, adConfig, this);
        if (adController == null) {
            finish();
            return;
        }
        // onError makes the close area visible but does not enable it; only the countdown's last
        // tick or onFinish enables it.
        adController.loadBanner(adContainer, new BannerAdController.BannerAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                // When the ad is shown, the countdown restarts from the beginning, so the close
                // area stays disabled for about another four seconds.
                restartCloseCountdownPublic();
            }
        });
        restartCloseCountdown();
    }

    /**
     * 隐藏关闭按钮并开始倒计时，倒计时结束时显示关闭按钮
     */
    private void restartCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        // The timer is kept in the countDownTimer field by createCountdown, and onFinish makes the
        // hidden close area visible again.
        CountDownTimer countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    public void restartCloseCountdownPublic() {
        if (countDownTimer != null) {
            // Cancels the timer most recently stored by createCountdown, so an earlier countdown
            // cannot re-enable the close area before the new one ends.
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        CountDownTimer countDownTimer = createCountdown(3);
        countDownTimer.start();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * 倒计时并显示用户提示
     */
    private CountDownTimer createCountdown(int sec) {
        closeLayout.setEnabled(false);

        long countDownTimesInMs;
        if (sec > 0) {
            // One extra second is added to the time: for sec = 3 this gives 4000 ms at 1000 ms
            // ticks, so the shown count runs 3, 2, 1 before the icon appears. Any sec of 0 or less
            // also gives 4000 ms.
            countDownTimesInMs = (sec + 1) * 1000L;
        } else {
            countDownTimesInMs = 4000;
        }

        countDownTimer = new CountDownTimer(countDownTimesInMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division. For example, 2999 ms left gives 2 and 999
                // ms left gives 0, which is the tick that shows the icon.
                int countdownSec = (int) millisUntilFinished / 1000;

                if (countdownSec > 0) {
                    countdownText.setText(countdownSec + "");
                    closeIcon.setVisibility(View.GONE);
                } else {
                    // 显示右上角关闭图标
                    countdownText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // 显示右上角关闭图标
                countdownText.setText("");

                closeIcon.setVisibility(View.VISIBLE);

                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    private void tryClose() {
        // If no onAdShow callback has happened, the first tap closes the page. Otherwise the page
        // stays open and only the next tap, handled by the click listener, finishes it.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = {0, 0};
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {

        }
    }

    /**
     * Static entry point used by the close click listener. It only passes the call on to the
     * instance's tryClose.
     */
    public static void closeFromListener( final PopupAdActivity popupAdActivity) {
        popupAdActivity.tryClose();
    }
}
