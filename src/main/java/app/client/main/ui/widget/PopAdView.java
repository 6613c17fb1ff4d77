/*
 * Shows an interstitial ad as an overlay. The constructor first resolves the ad config for the
 * given code, then inflates the layout, then gets a BannerAdController from HandlerFactory that
 * loads the banner into the container. The close button stays behind a countdown. Banner callbacks
 * set adShown and adClicked, and the close handler reads these together with channelCode and
 * dismissPending to decide whether a tap removes the view from its parent. The view is set to GONE
 * when the code is empty, when there is no config or ad id, or when no controller is created.
 */
package app.client.main.ui.widget;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.cache.AdRecord;
import ad.cache.AdRequestParams;
import com.newscan.panoramic.R;
import app.device.AdDispatcher;
import app.device.DeviceUtils;
import app.util.ScreenUtil;
import app.device.HandlerFactory;

import app.ads5.BannerAdController;

/**
 * 插屏广告视图
 */
public class PopAdView extends FrameLayout {

    private BannerAdController adView;
    private Context context;
    // 渠道对应的广告样式
    private int channelCode;
    private boolean fullScreen;
    private AdRecord adInfo;
    private String adCode;
    // 关闭
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    // 广告内容层
    private RelativeLayout adContainer;
    // 计数文本
    private TextView countText;
    private CountDownTimer countDownTimer;
    // 是否点击过广告
    private boolean adClicked = false;
    private RelativeLayout rootLayout;
    private boolean adShown = false;
    // 确认关闭
    private boolean dismissPending = false;
    private AdRequestParams adRequest;
    /**
     * Both this field and orientation are written by updateSizeForOrientation before the ad
     * request is built.
     */
    private int containerWidth;
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

    // 获得广告的容器大小
    private void updateSizeForOrientation() {
        if (isPortrait()) {
            // For example, a portrait screen 360dp wide gives 360 − 76 = 284dp. A landscape screen
            // 640dp wide gives 320 − 47 = 273dp, about half the screen.
            containerWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dpToPx(context, 47f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        this.fullScreen = fullScreen;
        // 判空广告子id
        if (DeviceUtils.isEmptyString(adCode)) {
            setVisibility(GONE);
            return;
        }
        // 初始化广告容器尺寸
        updateSizeForOrientation();
        // The request passes containerWidth as the accepted width and 0 as the height.
        adRequest = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        adInfo = AdDispatcher.getAdConfig(adRequest.getAdCode(), 0);
        // Without a config or an ad id, the view is hidden. Later steps still run, since the
        // constructor calls them no matter what this method does.
        if (adInfo == null || DeviceUtils.isEmptyString(adInfo.getAdId())) {
            setVisibility(GONE);
            return;
        }
        // 获得渠道对应的广告样式
        if (!DeviceUtils.isEmptyString(adInfo.getChannel())) {
            channelCode = AdDispatcher.getStyleByChance(adCode, adInfo.getChannel());
        }
    }

    /**
     * 实例化视图
     */
    private void initViews() {
        View contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.qfq_activity_pop_ad, this);
        // inflate with a root attaches the layout to this view and returns the root, so every
        // lookup here searches this view's children.
        rootLayout = contentView.findViewById(R.id.qfq_pop_ad_root_rl);
        // 广告层
        adContainer = contentView.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = contentView.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close layout stays disabled until a countdown finishes or ticks down to zero
        // seconds.
        closeLayout.setEnabled(false);
        closeImage = contentView.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = contentView.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 无渠道样式，直接关闭
                if (channelCode == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                // 点击过广告
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }
                // 第一次点击关闭
                if (!dismissPending) {
                    dismissPending = true;
                    closeAd();
                    return;
                }
                ((ViewGroup) getParent()).removeView(PopAdView.this);
            }
        });
        // 影响UI的参数
        applyFullScreenTheme(fullScreen);
    }

    /**
     * 判断屏幕方向
     *
     * @return 竖屏true
     */
    private boolean isPortrait() {
        return getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
    }

    private void showAd() {
        bindAdView(adContainer);
        // The width is applied after binding, and only the width is replaced; the layout's height
        // is kept.
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = containerWidth;
        adContainer.setLayoutParams(params);
    }

    // 隐藏关闭和计数
    private void hideCloseAndCount() {
        // INVISIBLE keeps the button's space while it is hidden. The 3-second countdown makes it
        // visible again in onFinish.
        closeLayout.setVisibility(INVISIBLE);
        startCountdown(3).start();
    }

    // 关闭按钮点击事件
    private void closeAd() {
        // When no ad has been shown yet, the first close tap removes the view.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(PopAdView.this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    private void applyFullScreenTheme(boolean fullScreen) {
        if (!fullScreen) {
            return;
        }
        // Runs only in full-screen mode and must come after initViews has set rootLayout and
        // closeLayout. The background colour comes from StringDecoder.
        rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        context.setTheme(R.style.QFQFullTranslucentTheme);
        closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
    }

    /**
     * 默认倒计时
     */
    private CountDownTimer startCountdown(int interSecond) {
        closeLayout.setEnabled(false);
        // interSecond ≤ 0 uses the 4000 ms default. interSecond 3 gives (3 + 1) × 1000, also 4000
        // ms, so the first tick still shows a whole count.
        long millisInFuture = 1000 * 4;
        if (interSecond > 0) {
            millisInFuture = ((interSecond + 1) * 1000);
        }
        // Each call replaces countDownTimer, so showCloseButton can cancel only the most recent
        // timer.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the value is whole seconds rounded down;
                // for example, 2500 ms gives 2.
                int count = (int) millisUntilFinished / 1000;
                //判断是否还有倒计时秒数
                if (count > 0) {
                    countText.setText("" + count);
                    closeImage.setVisibility(GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
        };
        return countDownTimer;
    }

    public void bindAdView(RelativeLayout adParent) {
        // The cast requires that the view was built with an Activity context; any other Context
        // throws ClassCastException.
        adView = HandlerFactory.createHandler(adInfo, adRequest, (Activity) context);
        if (adView == null) {
            setVisibility(GONE);
            return;
        }
        adView.loadBanner(adParent, new BannerAdController.BannerAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                // 展示关闭按钮
                showCloseButton();
            }

            @Override
            public void onError(int code, String msg) {
                // On error the close layout is shown, but it stays disabled until the running
                // countdown enables it.
                closeLayout.setVisibility(VISIBLE);
            }
        });
        // 启动倒计时
        hideCloseAndCount();
    }

    /**
     * 广告展示后显示关闭按钮并重新开始倒计时
     */
    public void showCloseButton() {
        // The earlier timer is cancelled first so two timers do not both write countText and the
        // close state.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if (null != closeLayout) {
            closeLayout.setVisibility(VISIBLE);
            startCountdown(3).start();
        }
    }

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        // context must be stored before loadAd, because sizing reads it. loadAd must run before
        // initViews, which reads fullScreen. initViews must run before showAd, which fills
        // adContainer.
        this.context = context;
        isPortrait();
        loadAd(adCode, fullScreen);
        initViews();
        showAd();
    }
}
