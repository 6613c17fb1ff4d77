package ad.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.cache.AdRequestParams;
import ad.config.model.AdConfig2;
import app.device.AdDispatcher;
import app.util.ScreenUtil;
import com.newscan.panoramic.R;
import com.velnelin.sdk.feature.ui.base.AdSplashActivity;

/**
 * The popup ad page that a web page asks for in JSON (GameBridge.launchFromJson, AdHelper.openJsonPage): shows the ad
 * code of the AdConfig2 it is started with; the asking page and this one meet under the MD5 of the page's address.
 */
public class PopWindowActivity extends AdSplashActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof AdConfig2) adConfig = (AdConfig2) extras.get(key);
            }
        }
        if (adConfig == null || adConfig.fromUrl == null) {
            finish();
            return;
        }
        adId = adConfig.adCode;
        targetUrlId = app.device.AdRequestParams.md5Hex(adConfig.fromUrl);
        adSlot = new AdRequestParams.Builder().adCode(adId).adViewAcceptedSize(ScreenUtil.getScreenWidth(this), 0).build();
        placement = AdDispatcher.getAdConfig(adId, 0);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        findViewById(R.id.qfq_pop_ad_close_rl).setOnClickListener(v -> finishAndOpenTarget());
        loadAd();
        showAd(adContainer);
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
        if (!adShown) finishAndOpenTarget();
    }

    @Override
    public void onAdFinished() {
    }
}
