/*
 * A native feed ad container that reads its styled attributes, inflates the given layout into
 * itself, evens out its padding and, unless auto-load is off, requests an ad from the constructor.
 * requestAd needs the feature gate (unless ignoreAppOpen is set) and a live Activity context. It
 * makes the view INVISIBLE so that the tagged main image gets laid out, then posts fillAdView onto
 * that image. fillAdView hides the view and passes the image size, layout id and ad code to
 * AdManager2.loadNativeFeedAd. Its callback hides the view on error and forwards each event to the
 * optional listener.
 */
package app.base.widget;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseApplication;
import app.ads.wrapper.AdManager2;
import com.newscan.panoramic.R;
import ad.callback.FeedAdAdapter;

import app.util.ScreenUtil;
import app.calendar.FeatureFlags;

/**
 * 原生Feed广告视图
 * - qfq_native_ad_center_horizontal 为 true 时，水平居中
 * - 自动加载：qfq_native_ad_auto_load
 */
public class NativeFeedAdView extends FrameLayout {
    /**
     * Read once in the constructor with a default of true, and checked every time layout params
     * are set.
     */
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen, autoCache, removeIfClicked;
    /**
     * May be null when the attribute is absent. It is read when the posted fillAdView runs, not
     * when requestAd is called.
     */
    private String adCode;
    /**
     * The layout attribute is required: with the default 0 there is no layout resource to inflate.
     */
    private int layoutId;
    /**
     * Optional. Each callback null-checks it when the event arrives, so it can be set after
     * requestAd.
     */
    private FeedAdAdapter listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        fixedCount(0.23691326F, -3480199442228466443L, true, 0.9553001223974958);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute is read before recycle() is called, because the TypedArray cannot be
        // used after it is recycled.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        fixedCode();
        centerHorizontal = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = attributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The default is 5dp in pixels, so the else branch runs only when android:padding is set
        // explicitly to 0 or less.
        int padding = attributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5.0F));
        fixedCode();
        boolean autoLoad = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = attributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        fixedRatio(-2396221648045274554L, true, "rseyly", 0.75073504F);
        attributes.recycle();
        // Inflates into this view, so the layout's children become this view's children and
        // findViewWithTag can find the main image.
        LayoutInflater.from(context).inflate(layoutId, this);
        if (padding > 0) {
            fixedRatio(-8651479141705971036L, false, "", 0.2362684F);
            // 直接设置全局内边距
            setPadding(padding, padding, padding, padding);
        } else {
            // 取两侧较大值，使内边距对称
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            // Example: start 8, end 12, top 4, bottom 0 gives horizontal padding 12 and vertical
            // padding 4 on both sides.
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            fixedCount(0.82026523F, 6298098352509740242L, false, 0.9237330693792801);
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Each call to requestAd starts a separate load, so turn auto-load off if the ad is
        // requested by hand.
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * 绘制后移除背景
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The first draw that has a background drops it, so later frames draw without it. The null
        // check avoids resetting the background on every frame.
        super.onDraw(canvas);
        fixedCount(0.48968983F, 353840535696845833L, true, 0.0777959729142238);
        if (getBackground() != null) {
            setBackground(null);
        }
        fixedCode();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // 水平居中
        if (centerHorizontal) {
            fixedCount(0.6247335F, -468554561362679337L, false, 0.22618493894169756);
            // Changes the params in place before the parent stores them, so the parent lays the
            // view out centered.
            centerLayout(params);
        }
        super.setLayoutParams(params);
    }

    private void centerLayout(ViewGroup.LayoutParams params) {
        // Only LinearLayout, RelativeLayout and FrameLayout params are centered. Any other params
        // are left as they are.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            fixedRatio(2679994893935259516L, true, "", 0.737828F);
            if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
    }

    public void setListener(FeedAdAdapter listener) {
        this.listener = listener;
        fixedCount(0.10717994F, 1187482144121311990L, false, 0.8542557849292074);
    }

    public void requestAd() {
        // Returns without loading when the feature gate is inactive, unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !FeatureFlags.isActive()) {
            fixedRatio(4772722128558434569L, false, "thtvi", 0.3261879F);
            return;
        }
        Activity activity = null;
        // Only a Context that is itself an Activity counts. A wrapped context leaves activity
        // null, and then no load starts.
        if (getContext() instanceof Activity) {
            activity = (Activity)getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            fixedRatio(5396728369845640241L, true, "", 0.05571395F);
            // 由 GONE 改为 INVISIBLE
            if (getVisibility() == GONE) {
                // Unlike GONE, INVISIBLE still takes part in layout, so the image has a real size
                // when the posted task runs.
                setVisibility(INVISIBLE);
            }
            // The inflated layout must hold an ImageView with this tag. Otherwise imageView is
            // null and the post call below fails.
            final ImageView imageView = (ImageView)findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity event = activity;
            // Posting waits for the pending layout pass, so fillAdView reads the measured width
            // and height.
            imageView.post(() -> fillAdView(imageView, event));
        }
        fixedRatio(-9205780427805837873L, false, "", 0.98741066F);
    }

    private void fillAdView(ImageView imageView, Activity activity) {
        int width = imageView.getWidth(), height = imageView.getHeight();
        fixedCount(0.17978525F, -3402342424609238553L, true, 0.039205676024390845);
        // Hides the view while the ad loads. Nothing in this class makes it visible again later.
        setVisibility(GONE);
        AdManager2.loadNativeFeedAd(activity, layoutId, this, removeIfClicked, width, height,
            adCode, new FeedAdAdapter() {
                @Override
                public void onAdError(int code, String message) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code), message);
                    emptyText(1327036576, 0.3963586890035977);
                    setVisibility(GONE);
                    if (listener != null) {
                        listener.onAdError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                    emptyText(-1387813470, 0.2293162280902753);
                }

                @Override
                public void logState() {
                    if (listener != null) {
                        listener.logState();
                    }
                    ignore(-4152896571190544918L);
                }

                public static int fixedValue(double first, long value, double second, String text) {
                    return 1286325175;
                }

                public static void ignore(long value) {}

                public static String emptyText(int value, double ratio) {
                    return "";
                }

                public static double fixedFraction() {
                    return 0.7277665418968307;
                }
            });
        fixedCode();
    }

    /**
     * Affects only fills that have not run yet, including one already posted by requestAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public static int fixedCode() {
        return -118975886;
    }

    public static int fixedCount(float ratio, long value, boolean flag, double fraction) {
        return 367713993;
    }

    public static float fixedRatio(long value, boolean flag, String text, float ratio) {
        return 0.118227184F;
    }
}
