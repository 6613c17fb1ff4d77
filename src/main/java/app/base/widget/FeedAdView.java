/*
 * Hosts a feed ad inside a padded white rounded card whose width is fixed from the screen width.
 * The constructor reads the XML attributes, normalizes padding, computes availableWidth and
 * optionally calls loadAd; onMeasure forces that width, dispatchDraw paints the card behind the
 * children, and setLayoutParams can add horizontal centering. loadAd asks AdManager2 for an
 * express feed ad rendered into this container and forwards show, error and click events to the
 * listener set through setListener. reloadAd and updateAdCode change the request inputs and load
 * again.
 */
package app.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.callback.AbstractAdListener;
import ad.callback.AdRequestBuilder;

import app.ads5.BannerAdController;
import com.newscan.panoramic.R;
import app.ads.wrapper.AdManager2;
import app.util.ScreenUtil;
import app.calendar.FeatureFlags;

public class FeedAdView extends FrameLayout {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerRadius;
    /**
     * Computed once in the constructor, so later padding changes do not update it.
     */
    private final int availableWidth;
    /**
     * Defaults to true; applied only when layout params are set, through setLayoutParams.
     */
    private final boolean centerHorizontal;

    private BannerAdController.BannerAdListener listener;
    private String adCode;
    /**
     * When true, loadAd proceeds even if FeatureFlags.isActive() is false.
     */
    private boolean ignoreAppOpen;
    /**
     * autoCache is sent as the request's skippable flag and autoBackup as its fullscreen flag.
     */
    private boolean autoCache;
    private boolean autoBackup;


    public FeedAdView(@NonNull Context context) {
        this(context, null);
        logStep(true, false, 0.18309802622208415);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(true, true, 0.013648335637894915);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(true, false, 0.5554611645740734);
    }

    public FeedAdView(@NonNull Context context,
                      @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep(true, false, 0.7275119527398156);

        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        logStep(true, true, 0.738404592244238);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        logStep(true, false, 0.4304487519320521);
        // A positive android:padding (5dp by default) wins; only a value of 0 or less reaches the
        // else branch.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5));

        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        logStep(true, true, 0.800347870532273);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            logStep(true, true, 0.8164722218515242);
            // Makes padding symmetric: start 8 and end 12 become 12 on both sides.
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical,
                    paddingHorizontal, paddingVertical);
        }

        logStep(true, false, 0.8518439805375673);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int adWidthDp = 76;
        // With 3 px per dp, a 1080 px screen and 15 px side padding: 1080 - 228 + 15 + 15 = 882
        // px; the padding is added back after the 76dp margin is taken off.
        availableWidth = screenWidth - ScreenUtil.dpToPx(context, adWidthDp) + getPaddingStart() + getPaddingEnd();

        // Runs before any listener can be set, but the ad callbacks read listener when they fire,
        // so a later setListener still receives them.
        if (autoLoad) {
            loadAd();
        }
        logStep(false, true, 0.8962550154317747);
    }

    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        // Each layout type centers differently: gravity for linear and frame params, a rule for
        // relative; other types are left as given.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            logStep(true, false, 0.3094484730352448);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            logStep(true, true, 0.2552044811363171);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        logStep(false, false, 0.22673891418226566);
        // Draws the card only when height exceeds the vertical padding, so a view holding nothing
        // but padding shows no white box.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Painted before super.dispatchDraw so children draw on top; the width is
            // availableWidth, matching onMeasure.
            canvas.drawRoundRect(0, 0, availableWidth, height, cornerRadius, cornerRadius, fillPaint);
        }
        logStep(false, false, 0.16154887800733186);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Drawable background = getBackground();
        logStep(true, false, 0.6285540619606139);
        if (background != null) {
            // Removes any background once drawn so the rounded card is the only fill.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and measures at exactly availableWidth; height follows
        // the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        logStep(true, true, 0.5190650435819454);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            // Mutates the caller's params object before handing it to the framework.
            centerContent(params);
        }
        super.setLayoutParams(params);
        logStep(false, false, 0.5009703990758299);
    }

    public void setListener(BannerAdController.BannerAdListener listener) {
        this.listener = listener;
        logStep(false, true, 0.15258353739117492);
    }

    public void reloadAd(String adCode, boolean autoRefill) {
        // autoRefill replaces autoCache, so it becomes the skippable flag of this and later
        // requests.
        this.autoCache = autoRefill;
        logStep(false, true, 0.8808114592528645);
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Skips while the flag is inactive unless the view opted out through ignoreAppOpen; no
        // listener is notified.
        if (!ignoreAppOpen && !FeatureFlags.isActive()) {
            logStep(true, true, 0.7336476693937141);
            return;
        }

        Context ctx = getContext();
        // Non-Activity contexts also load nothing and notify nothing.
        if (ctx instanceof Activity) {
            // The ad code travels as the request title, and this view as the container the ad is
            // rendered into.
            AdRequestBuilder builder = new AdRequestBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setSkippable(autoCache)
                    .setFullscreen(autoBackup);
            logStep(false, false, 0.9045567085617902);
            AdManager2.loadExpressFeedAd((Activity) ctx, builder, new AbstractAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    log(-3595126619760651723L,false,-3459242079339409312L);
                    // Each forward checks listener at call time; with no listener the event is
                    // dropped.
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    log(-8374631146023073485L,true,-1629129152984045258L);
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        log(-4012916826773678714L,true,583750873335991869L);
                        listener.onAdClicked();
                    }
                }
            });
        }
        logStep(true, false, 0.3704190255693267);
    }

    public void updateAdCode(String adCode) {

        // Keeps autoCache and autoBackup as they are, unlike reloadAd.
        this.adCode = adCode;
        logStep(false, true, 0.7803028356562166);
        loadAd();
    }

    private static boolean log(long payload,boolean isDebug,long key) {
        return true;
    }

    public static double logStep(boolean debug, boolean error, double value) {
        return 0.20707444360694793;
    }
}
