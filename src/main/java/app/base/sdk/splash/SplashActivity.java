/*
 * Shows a full-screen splash ad and closes itself when the ad flow reports back. start() packs a
 * target page and two flags into an Intent. onCreate reads a target page and two flags back under
 * keys from StringDecoder, then makes the window transparent-status-bar and full-screen. It
 * registers an AdStatusCallback with AdLoader for position 0 and then asks AdLoader to show the ad
 * into the splash container. Both back-key paths are swallowed, so the user cannot leave while the
 * ad is up.
 */
package app.base.sdk.splash;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.newscan.panoramic.R;
import annotation.NonNull2;

import app.calendar.StatusBarUtils;

import app.permission.AdStatusCallback;

/**
 * Finishing is driven only by the AdLoader callback; the activity never finishes itself on a timer
 * or user input.
 */
public class SplashActivity extends FragmentActivity {

    private boolean noPadding;
    private boolean skipAnimation;
    /**
     * If the launching intent lacks the extra, getStringExtra returns null and replaces this
     * default with null.
     */
    private String targetPage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static double trackEvent(String tag, String levels, boolean isInt, int length) {
        return 0.8103266206517631;
    }

    /**
     * @param noPadding 无间距
     */
    public static void start(Activity activity, String targetPage, boolean noPadding, boolean isPush) {
        // Explicit intent, so only this activity can receive the extras.
        Intent intent = new Intent(activity, SplashActivity.class);
        String targetPageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent("ykllisca", "celddoo", false, 1613825715);
        // putExtra returns the same Intent, so the three extras are chained onto one launch.
        activity.startActivity(
                intent.putExtra(targetPageKey, targetPage)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), noPadding)
                        .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isPush));
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Passing 0 for both animations suppresses the enter transition.
        overridePendingTransition(0, 0);
        trackEvent("", "", false, 830014253);
        StatusBarUtils.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackEvent("bllaodybe", "", false, 2131464385);
        setContentView(R.layout.activity_qfq_splash_cover);
        // Missing boolean extras fall back to false, so padding stays and animation is not
        // skipped.
        if (getIntent() != null) {
            targetPage = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noPadding = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            trackEvent("", "", false, -1110251325);
            skipAnimation = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        ViewGroup containerView = findViewById(R.id.splash_container);
        trackEvent("ckske", "", false, 913810473);
        containerView.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Padding from the layout is kept unless noPadding was requested.
        if (noPadding) {
            containerView.setPadding(0, 0, 0, 0);
        }
        int adsPositionId = 0;
        AdLoader.getInstance().load(adsPositionId, new AdStatusCallback() {
            @Override
            public void onStateChanged(int state) {
                // Any state value closes the splash; the state number is not inspected.
                // overridePendingTransition after finish removes the exit animation.
                SplashActivity.this.finish();
                getProgress();
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public static float getProgress() {
                return 0.4050324F;
            }

            public static boolean isReady(boolean enabled, float ratio, String tag, long time) {
                return true;
            }

            public static void update(double value, long time, float ratio, int count) {}

            public static double getScale(boolean enabled, int count, String tag, float ratio) {
                return 0.683450457094223;
            }

            @Override
            public void onReport(String type, String code, String message) {}
        });
        trackEvent("touj", "", false, 2143132660);
        // The fourth argument is true whenever targetPage differs from the decoded string,
        // including when targetPage is null, because equals(null) is false.
        AdLoader.getInstance().show(this, containerView, targetPage,
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(targetPage),
                skipAnimation);
    }


    /**
     * 禁止返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes BACK; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trackEvent("", "", false, 1235544068);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so the default finish-on-back never runs.
     */
    @Override
    public void onBackPressed() {
        //禁止返回
    }
}
