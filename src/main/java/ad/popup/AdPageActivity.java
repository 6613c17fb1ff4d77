/*
 * Shows a popup ad page that holds a banner inside a sized card, and the user cannot leave it at
 * once. onCreate lays out and sizes the views, then looks up an ad record for the code passed in
 * the intent, then asks buildAd for a controller to load the banner into the image frame. When the
 * banner reports a show or an error, a four-second countdown starts. Only when that countdown ends
 * is the close area enabled. The back key is ignored, so the close area and the get button are the
 * only ways out.
 */
package ad.popup;


import codec.StringDecoder;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;
import ad.cache.AdRequestParams;
import ad.cache.AdRecord;
import com.newscan.panoramic.R;
import app.util.ScreenUtil;
import app.device.AdDispatcher;

import app.ads5.BannerAdController;

public class AdPageActivity extends OrientationFixActivity implements View.OnClickListener {
    private Context context;

    private RelativeLayout redpackLayout;
    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private ImageView adDefaultImage;
    private RelativeLayout closeBtnLayout;
    private ImageView countdownImage;

    private TextView adContentText;
    private ImageView adGetButton;
    private TextView countDownText;

    public AdRequestParams adRequest;
    public AdRecord adSource;

    /**
     * Ticks every 1000 ms over 4000 ms. In onTick, the cast applies to the milliseconds before the
     * division, so 3998 ms gives 3. When a tick reaches 0, or when onFinish runs, the number is
     * hidden, the close icon is shown and the close area is enabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int count = (int) millisUntilFinished / 1000;
            if (count > 0) {
                countDownText.setText(count + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    @Override
    public void onBackPressed() {
        // 屏蔽返回键 back
    }

    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so that it applies when the page opens.
        // closeActivity sets the same pair again for when it closes.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // The views must be bound before showAd runs, because showAd passes adImageLayout as the
        // banner container and the timer writes to the countdown views.
        initViews();
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        loadAd(adCode);
        showAd(adImageLayout);
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        adDownText = findViewById(R.id.adDownTv);

        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        adGetButton = findViewById(R.id.adGet);

        adDefaultImage = findViewById(R.id.adDefaultIv);
        closeBtnLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        adGetButton.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // Starts disabled; only the countdown timer enables it again.
        closeBtnLayout.setEnabled(false);

        ViewGroup.LayoutParams fatherParams = redpackLayout.getLayoutParams();
        // Sizes the card from the screen width, and the height keeps a fixed ratio to that width.
        // On a 1080 px screen the width is 878 px and the height is 1108 px.
        fatherParams.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        fatherParams.height = (int) (1.2622950819672132 * fatherParams.width);
        redpackLayout.setLayoutParams(fatherParams);

        ViewGroup.LayoutParams adImageParams = adImage.getLayoutParams();
        // The image width comes from the screen, but its height comes from the card width. With a
        // 1080 px screen that gives 774 by 473 px.
        adImageParams.width = (int) (0.7173333333333334 * ScreenUtil.getScreenWidth(this));
        adImageParams.height = (int) (0.5390334572490706 * fatherParams.width);
        adImage.setLayoutParams(adImageParams);

        startAdGetAnimation();
    }

    private void loadAd(String adCode) {
        // The accepted width leaves 110 dp of margin off the screen width. A height of 0 is passed
        // as the accepted height.
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int adWidth = screenWidth - ScreenUtil.dpToPx(context, 110);
        int adHeight = 0;
        adRequest = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, adHeight)
                .build();

        adSource = AdDispatcher.getAdConfig(adRequest.getAdCode(), 0);

        // With no ad record for this code there is nothing to show, so the page closes.
        if (adSource == null) {
            finish();
            return;
        }
    }

    private void startAdGetAnimation() {
        // The cast needs qfq_page_ad_get_anim to be an animation-list drawable. The animation runs
        // on the get button until the page goes away.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetButton.setImageDrawable(drawable);
        drawable.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            // Closes at once with the fade transition. This path is reachable only after the
            // countdown has enabled closeBtnRl.
            closeActivity();
            return;
        } else if (v.getId() == R.id.adGet) {
            openAdAndFinish();
        }
    }

    private void openAdAndFinish() {
        try {
            int w = adImageLayout.getMeasuredWidth();
            int h = adImageLayout.getMeasuredHeight();

            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } finally {
            // 一秒后关闭弹窗
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdPageActivity.this.finish();
                }
            }, 1000);
        }
    }

    private void showAd(ViewGroup containerLayout) {
        BannerAdController adController = buildAd(adRequest);
        if (adController == null) {
            finish();
            return;
        }
        // onAdShow and onError both start the countdown, so the close area becomes usable whether
        // the banner loads or fails. A click does not affect it.
        adController.loadBanner(containerLayout, new BannerAdController.BannerAdListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int i, String s) {
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from reaching views of a destroyed page.
        countDownTimer.cancel();
    }

    private BannerAdController buildAd(AdRequestParams request) {
        BannerAdController adController = null;

        if (adSource != null) {
            if (adSource.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                // 暂无可用的广告实现
            }
        }
        return adController;
    }
}
