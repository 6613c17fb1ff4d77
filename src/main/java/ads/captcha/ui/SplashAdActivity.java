/*
 * Shows a splash ad and closes the page when the ad is clicked, dismissed or fails, or when the
 * provider returns no ad. The four request fields come from the launching intent on a fresh start
 * and from the saved state after recreation. onSaveInstanceState writes them under decoded keys
 * that onCreate reads back. onCreate always ends by requesting the ad through showAd.
 */
package ads.captcha.ui;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.cache.AdRequestParams;
import com.newscan.panoramic.R;
import app.ads5.AdSdkManager;
import app.ads5.SplashAd;

/**
 * 开屏广告页面
 */
public class SplashAdActivity extends Activity {
    private String adCode;
    private String actionId;
    private String taskId;
    /**
     * Defaults to 1 when the intent does not carry it.
     */
    private int interactionType;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    /**
     * 展示开屏广告。
     */
    private void showAd() {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // The request goes through createInterstitialProvider with this activity as host, and a
        // null result closes the page.
        SplashAd splashAd = AdSdkManager.getAdProvider().createInterstitialProvider(params, this);
        if (splashAd == null) {
            // 无可用广告，直接关闭
            finish();
            return;
        }

        // Each terminal listener event calls finish. onAdShow does nothing, so the page stays open
        // until a click, a dismissal or an error.
        splashAd.loadSplash(new SplashAd.SplashListener() {
            @Override
            public void onAdShow() {
                // 这里暂不做额外处理
            }

            @Override
            public void onAdClicked() {
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 转场动画
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so the intent supplies the values. Otherwise a
        // recreated instance restores what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Also runs after recreation, so a restored page requests a new ad.
        showAd();
    }
}
