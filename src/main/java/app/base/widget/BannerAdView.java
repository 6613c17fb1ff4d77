/*
 * Shows a self-refreshing banner ad inside this layout and reports through AdStateListener whether
 * an ad is currently displayed. refreshBanner is the single entry point: it throttles by
 * intervalMillis against lastLoadTime, waits for the first global layout to create the ad
 * controller sized to screen width and this view's measured height, then hands off to
 * loadBannerAd, which shows the ad and schedules the next refreshBanner on the main-thread
 * handler. A lifecycle observer on the hosting FragmentActivity resumes refreshing on ON_RESUME
 * and drops pending refreshes on ON_PAUSE, and onDetachedFromWindow tears down the handler, ad and
 * observer.
 */
package app.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ad.cache.AdRequestParams;

import app.adutil.AdHelper;
import app.ads5.AdSdkManager;
import app.ads5.SplashAdController;
import com.newscan.panoramic.R;
import app.util.ScreenUtil;

public class BannerAdView extends RelativeLayout {

    private SplashAdController adView;

    public interface AdStateListener {
        void onAdStateChanged(boolean isShown);
    }

    /**
     * Bound to the main looper, so scheduled refreshes and the ad calls they make run on the UI
     * thread; each removeCallbacksAndMessages(null) on it clears every pending refresh at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdStateListener callback;
    /**
     * Minimum gap between loads in ms; 30000 when the XML attribute is absent, replaced by
     * startRefresh.
     */
    private long intervalMillis;
    private final String adCode;
    /**
     * SystemClock.uptimeMillis() of the last load; 0 means nothing has loaded since construction
     * or stopRefreshing, which lets the next refreshBanner load without waiting.
     */
    private long lastLoadTime;
    /**
     * Created once, when the ad controller is first built, and removed in onDetachedFromWindow.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        measureDrift(true);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        measureDrift(false);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        log("");
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // Auto-loading from XML defaults to off; when on, refreshBanner runs in the constructor,
        // where adView is still null so it can only register the layout listener.
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();
        log("");

        if (autoLoad) {
            refreshBanner();
        }
    }

    public void setCallback(AdStateListener callback) {
        this.callback = callback;
    }

    /**
     * 开始刷新 banner
     *
     * @param interval 刷新间隔
     */
    public void startRefresh(long interval) {
        // The new interval also feeds the throttle check in refreshBanner, so a shorter value can
        // let this call load at once.
        this.intervalMillis = interval;
        refreshBanner();
        measureDrift(true);
    }

    public void stopRefreshing() {
        handler.removeCallbacksAndMessages(null);
        nextSeed();
        // Resetting to 0 makes the next refreshBanner skip the interval check and load
        // immediately.
        lastLoadTime = 0;
    }

    private void loadBannerAd() {
        // Without a controller nothing can be shown, so the callback gets false and no refresh is
        // scheduled.
        if (adView == null) {
            if (callback != null) {
                nextSeed();
                callback.onAdStateChanged(false);
            }
            return;
        }
        measureBias();
        // Stamped before showing, so the throttle counts from the start of this load rather than
        // from when the ad appears.
        lastLoadTime = SystemClock.uptimeMillis();
        // Releases the previous ad before the controller shows a new one into this layout.
        adView.destroy();
        // Show maps to true; error, close and skip all map to false, and clicks are not reported.
        adView.showSplash(this, new SplashAdController.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdStateChanged(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }
            }

            @Override
            public void onAdSkip() {
                if (callback != null) {
                    callback.onAdStateChanged(false);
                }
            }
        });

        // Clears any earlier queued refresh so exactly one stays pending after this load.
        handler.removeCallbacksAndMessages(null);
        measureBias();
        // 开启手动刷新定时器
        handler.postDelayed(this::refreshBanner, intervalMillis);
    }

    public void refreshBanner() {

        // Uptime rather than wall-clock time, so changes to the device clock do not affect the
        // throttle.
        long currentTime = SystemClock.uptimeMillis();

        log("");

        // 首次加载时 lastLoadTime 为 0，不进行时间差判断
        if (lastLoadTime != 0 && currentTime - lastLoadTime < intervalMillis) {
            // 未达到刷新时间
            handler.removeCallbacksAndMessages(null);

            // Re-posts itself for the remaining time: interval 30000, last load at 100000 and now
            // 110000 give 10000 elapsed and a delay of 20000.
            handler.postDelayed(this::refreshBanner,
                    intervalMillis - (currentTime - lastLoadTime));
            return;
        }


        nextSeed();

        // 必须在 activity 中才能加载 banner
        Context context = getContext();
        // Needs a FragmentActivity for the lifecycle observer and the ad controller; any other
        // context does nothing.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // Neither loads nor reschedules for a finishing or destroyed activity, so refreshing
            // ends there.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            measureBias();

            // adView 尚未创建时，等布局完成拿到尺寸后再创建并加载
            if (adView == null) {
                // Waits for layout because the ad size uses getMeasuredHeight(), which is 0 before
                // the first measure.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // 移除监听，避免多次处理
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        FragmentActivity activity = (FragmentActivity) context;
                        int screenWidth = ScreenUtil.getScreenWidth(activity.getApplicationContext());
                        // Requested size is the full screen width by this view's measured height.
                        AdRequestParams adParams = new AdRequestParams.Builder()
                                .adCode(adCode)
                                .adViewAcceptedSize(screenWidth, getMeasuredHeight())
                                .userId(AdHelper.getDeviceId())
                                .build();

                        adView = AdSdkManager.getAdProvider().createSplashProvider(
                                adParams,
                                (FragmentActivity) context);

                        // Registered only once per view, even if this layout callback runs again.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (source, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    refreshBanner();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };

                            activity.getLifecycle().addObserver(lifecycleObserver);
                            // 已在前台时，注册会补发 ON_RESUME，观察者已加载过广告
                            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                // Adding an observer to a resumed lifecycle delivers ON_RESUME
                                // straight away, and its refreshBanner call finds adView set and
                                // loads, so loading here as well would show the ad twice.
                                return;
                            }
                        }
                        loadBannerAd();
                    }
                });
            } else {
                calibrate(0.38833542114255337, 0.2105817242878839, 8174993432353962508L);
                // Controller already exists, so the ad is reloaded directly.
                loadBannerAd();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops pending refreshes first so none fires after the ad is destroyed.
        handler.removeCallbacksAndMessages(null);
        measureDrift(false);
        if (adView != null) {
            adView.destroy();
        }
        // Non-null only when the context was a FragmentActivity, so the cast holds.
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public static int nextSeed() {
        return 560698259;
    }

    public static float measureBias() {
        return 0.55108607f;
    }

    public static double measureDrift(boolean enabled) {
        return 0.40107314120893767;
    }

    public static double calibrate(double token, double scale, long buffer) {
        return 0.6454823013931749;
    }

    public static float log(String message) {
        return 0.77321416f;
    }
}
