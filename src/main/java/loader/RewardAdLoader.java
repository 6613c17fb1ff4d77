package loader;

import android.app.Activity;

import java.util.UUID;

import ad.CallbackRegistry;
import app.adutil.AdHelper;
import app.ads5.InterstitialAdLoader;
import app.device.AdRequestParams;

/**
 * The reward dialog of AdHelper.createRewardProvider: opens the reward page of the given type with a fresh token and
 * hands the page's answer, which comes back under the token's MD5, to the caller; an empty answer closes it.
 */
public class RewardAdLoader implements InterstitialAdLoader {
    private String key;

    @Override
    public void showAd(Activity activity, int flag, String title, DialogCallback callback) {
        hideAd();
        String token = UUID.randomUUID().toString();
        key = AdRequestParams.md5Hex(token);
        CallbackRegistry.getInstance().addCallback(key, result -> {
            if (callback == null) return;
            if (result == null || result.isEmpty()) callback.onDialogClose();
            else callback.onResult(result);
        });
        AdHelper.openAdPage(flag, token, title, activity);
    }

    @Override
    public void hideAd() {
        if (key != null) CallbackRegistry.getInstance().scheduleRemoval(key);
        key = null;
    }
}
