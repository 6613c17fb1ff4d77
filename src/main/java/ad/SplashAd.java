/*
 * Runs one splash ad attempt. showAd posts an optional timeout and fetches a provider banner. If
 * that fails, loadAd retries once with the key-based banner, and a second failure goes to onFail.
 * A success on either path cancels the timeout, calls onFinish and optionally starts the target
 * activity. If the timeout fires first, it marks the instance destroyed, calls onClose, drops the
 * listener and reports a dismissal event. Call setListener and setTargetActivity before showAd,
 * because the callbacks read those fields when they run.
 */
package ad;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.cache.AdRequestParams;
import ad.cache.AdRecord;

import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads3.SplashAdWrapper;
import app.ads3.SplashAdapter;
import app.ads5.AdCache;

import app.ads5.BannerAd;
import app.ads5.ConfigListener;
import app.adutil.AdStateManager;
import app.device.AdDispatcher;

import bid.BidResult;

public class SplashAd {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the object must be
     * built on a thread that has one, such as the main thread.
     */
    private final Handler handler = new Handler();

    private SplashAdListener listener;
    private Class<? extends Activity> targetActivity;
    /**
     * Set in showAd and never cleared, so each instance serves only one showAd call.
     */
    private boolean loading;
    private String adCode;
    /**
     * Set only by the timeout; afterwards a failure of the first fetch is ignored instead of
     * starting the fallback.
     */
    private boolean destroyed;
    private boolean showing;
    /**
     * Gathers the text of both failures so that onFail receives the combined history.
     */
    private final StringBuilder log = new StringBuilder();

    public interface SplashAdListener {
        void onFail(String error);
        void onFinish(boolean isAdSuccess);
        void onClose();
    }

    /**
     * Reports only for two fixed app ids. If the config lookup fails or a put throws, ext is still
     * reported with whatever it holds. On failure the last value is null, and org.json's put(key,
     * null) removes that key.
     */
    private void reportAdEvent(String adCode, boolean isAdSuccess) {
        String appId = AdSdkManager.getInstance().getAppId();
        boolean isTargetApp = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId);
        if (!isTargetApp) return;

        JSONObject ext = new JSONObject();
        try {
            AdRecord cfg = AdDispatcher.getAdConfig(adCode, 1);

            if (cfg != null) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getDesc());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdModule());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdModuleName());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdId());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getChannel());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
        }
        AdStateManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
    }

    /**
     * Fallback attempt with isDefault true. Its errors are final, and success reports isAdSuccess
     * as true.
     */
    private void loadAd(Activity activity) {
        showing = true;
        fetchAd(activity, adCode, true, new AdCache.AdLoadListener() {
            @Override
            public void onSuccess() {
                jumpTo(activity, adCode, true);
            }

            @Override
            public void onError(int errorCode, String message) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(showing)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Cancels the timeout so that onClose does not follow an onFail that has already
                // been delivered.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onFail(log.toString());
                }
            }
        });
    }


    /**
     * A second call while loading, or a null activity, is ignored. A timeout of 0 or less posts no
     * timeout, so only callbacks end the attempt.
     */
    public void showAd(Activity activity, String adCode, long timeout) {
        if (activity == null || loading) return;
        loading = true;
        this.adCode = adCode;

        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
        fetchAd(activity, adCode, false, new AdCache.AdLoadListener() {
            @Override
            public void onSuccess() {
                jumpTo(activity, adCode, false);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (destroyed) return;

                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(message)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The first failure starts the key-based fallback instead of notifying the
                // listener.
                loadAd(activity);
            }
        });
    }

    /**
     * Held in a field so that removeCallbacks gets the same Runnable instance that postDelayed
     * queued.
     */
    private final Runnable timeoutTask = this::onTimeout;

    private void onTimeout() {
        destroyed = true;
        if (listener != null) listener.onClose();
        listener = null;
        reportAdDismissed();
    }

    /**
     * isDefault picks createBannerByKey or createBannerProvider for a 1080x1920 request. A banner
     * that is not a ConfigListener, including null, fails at once with code -1.
     */
    private void fetchAd(Activity activity, String adCode, boolean isDefault, AdCache.AdLoadListener loadListener) {
        AdRequestParams context = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        BannerAd banner;
        if (isDefault) {
            banner = app.ads5.AdSdkManager.getAdProvider().createBannerByKey(context, null, activity);
        } else {
            banner = app.ads5.AdSdkManager.getAdProvider().createBannerProvider(context, activity);
        }
        if (!(banner instanceof ConfigListener)) {
            if (loadListener != null) {
                loadListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (banner instanceof ConfigListener) {
            BannerAd current = banner;
            ((ConfigListener) banner).onConfigChanged(new BidResult() {
                @Override
                public void onSuccess() {
                    if (loadListener != null) {
                        loadListener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // On a bid error, the two known banner types are told about the failure before
                    // it is forwarded to loadListener.
                    if (current instanceof SplashAdapter) {
                        ((SplashAdapter) current).reportError(code, msg, null);
                    } else if (current instanceof SplashAdWrapper) {
                        ((SplashAdWrapper) current).failShow(code, msg, null);
                    }
                    if (loadListener != null) {
                        loadListener.onError(code, msg);
                    }
                }
            });
        }
    }

    /**
     * adchannel receives the ad code. The timeout is cancelled first, so it cannot fire after a
     * result.
     */
    private void jumpTo(Activity activity, String adchannel, boolean isAdSuccess) {
        handler.removeCallbacks(timeoutTask);
        // After a timeout the listener is null, so a late success neither notifies nor navigates.
        if (listener == null) return;
        listener.onFinish(isAdSuccess);
        if (targetActivity != null) {
            // The target is started without an animation, and the current activity is left
            // running.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdSuccess);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adchannel);
            activity.startActivity(intent);
        }
    }

    /**
     * Gathers the ad's config fields plus the showing flag. If filling ext throws, whatever was
     * added so far is still reported before returning.
     */
    private void reportAdDismissed() {
        JSONObject ext = new JSONObject();
        try {
            AdRecord cfg = AdDispatcher.getAdConfig(adCode, 1);
            if (cfg != null) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getDesc());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdModule());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdModuleName());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getAdId());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getChannel());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cfg.getSource());
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showing);
            }
        } catch (Throwable e) {
            AdStateManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
            return;
        }
        AdStateManager.report(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
    }


    /**
     * Read when callbacks run and cleared by the timeout; set it before showAd.
     */
    public void setListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * When null, success only calls onFinish and starts no activity.
     */
    public void setTargetActivity(Class<? extends Activity> target) {
        this.targetActivity = target;
    }
}
