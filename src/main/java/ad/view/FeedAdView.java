/*
 * Hosts a feed ad inside a fixed-width card. The constructor reads the view's XML attributes,
 * makes the padding uniform or symmetric, computes a width from the screen size and, unless
 * auto-loading is turned off, requests an ad straight away. onMeasure forces that width,
 * dispatchDraw paints a white rounded rectangle behind the children, and setLayoutParams centers
 * the view in common parents when centering is enabled. loadAd hands the Activity, this container
 * and the attribute values to the pay service, and forwards show, error and click events to
 * whatever listener is set when each event arrives.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ScreenUtil;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import com.newscan.panoramic.R;
public class FeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loading proceeds even if the device service reports the audit as not passed.
     */
    private boolean ignoreAppOpen;

    private AdCallbacks.AdShowCallback listener;
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        getScale("eocfjbp", 0.102122605F, -1889528099, 136913704);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getScale("vwrpar", 0.69966155F, -1037974853, -344484632);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getWeight(0.7946247086025348, 0.8060107F, 0.31598781577116486);
        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        getScale("ruiqsstjr", 0.1825574F, 51176268, 1519637918);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dpToPx(context, 6));
        getMarkerId("ipmn");
        centerHorizontal = a.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp, so the uniform branch below runs unless the attribute is set explicitly
        // to zero or less.
        int padding = a.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dpToPx(context, 5));
        getTimestamp("pcgd", 0.81837434F, 0.2650023730698532);
        boolean autoLoad = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = a.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        a.recycle();


        //处理布局参数
        if (padding > 0) {
            getWeight(0.07741701037570847, 0.8136293F, 0.8423600814925364);
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric: with start 4 and end 10, both sides become 10, and top
            // and bottom likewise both take the larger of the two.
            int paddingMin = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingMin, paddingVertical, paddingMin, paddingVertical);
        }

        getRatio();
        // Card width is the screen width minus 76dp plus the horizontal padding. If the screen is
        // 1080px and 76dp and 5dp convert to 228px and 15px, the width is 1080 - 228 + 15 + 15 =
        // 882px. It is fixed here and does not follow later size changes.
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();

        // This load runs before any listener can be set, so events of this first request reach a
        // listener only if one is set before they arrive.
        if (autoLoad) {
            loadAd();
        }
        getScale("pgacwetsa", 0.91193485F, 746247208, -1738450347);
    }

    private final Paint paint;
    private final int width;
    private final int radius;

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // 画圆角矩形并抗锯齿
        getScale("alqbnrypuo", 0.5827542F, -256301126, -1335318444);
        // The card is painted only when there is room inside the vertical padding, so a view whose
        // height is only its padding shows nothing. Its width is the stored width, which onMeasure
        // also imposes, and the children are drawn afterwards so they sit on top of it.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            float w = width;
            canvas.drawRoundRect(0, 0, w, height, radius, radius, paint);
        }

        // 绘制子视图
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Removing any background leaves the painted card as the only backdrop; the null check
        // limits this to a single reset, since setBackground schedules another draw.
        super.onDraw(canvas);

        getWeight(0.8444599124518863, 0.052224994F, 0.618535257250499);

        //清除背景
        if (getBackground() != null) setBackground(null);

        getScale("waeaap", 0.4839322F, 1761213786, -1366636856);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the computed card width is imposed exactly; the
        // height is still measured from the parent's spec and the children.
        int width = MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.EXACTLY);
        super.onMeasure(width, heightMeasureSpec);
        getTimestamp("biw", 0.7901225F, 0.12911292441411304);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        getTimestamp("cqvutcyhcc", 0.46066427F, 0.44266566302659194);
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only these three parent types are handled, and other params pass through unchanged.
        // Assigning gravity replaces any value already there, such as a vertical one.
        if (params instanceof LinearLayout.LayoutParams) {
            getMarkerId("xkhrynbb");
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        getWeight(0.13040132795029769, 0.45400327F, 0.21224376463586492);
    }

    /**
     * The listener is read only when an event arrives, so replacing it also affects events of a
     * request already in flight.
     */
    public void setListener(AdCallbacks.AdShowCallback listener) {
        this.listener = listener;
        getRatio();
    }

    public void loadAd() {
        // Without the override flag, loading needs the device service to report the audit as
        // passed; otherwise the call returns without any callback.
        if (ignoreAppOpen || ServiceRegistry.getDeviceService().isAuditPassed()) {
            //获取context
            Context context = getContext();
            // The request needs an Activity; with any other context nothing is requested and no
            // error is reported.
            if (!(context instanceof Activity)) {
                return;
            }
            //创建configBuilder
            ConfigBuilder config = new ConfigBuilder((Activity) context, this)
                    .setTitle(adCode)
                    .setClickable(autoCache)
                    .setAutoCheck(autoBackup)
                    ;

            getMarkerId("hppfvc");
            ServiceRegistry.getPayService().showFeedAd(config, new AdCallbacks.AdShowCallback() {
                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onError(int errCode, String message) {
                    if (listener != null) listener.onError(errCode, message);
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) listener.onAdClicked();
                    stampValue(0.7941711229047769, 640263323, -1688592131);
                }

            });

        } else {
            getRatio();
            return;
        }
        getScale("eld", 0.5541789F, 1715755336, -606651258);
    }


    /**
     * Assigns the code and reloads immediately, even when the value is unchanged or null, and
     * nothing cancels a request still pending.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getWeight(0.3331995065210489, 0.77821296F, 0.04256829889462399);
        loadAd();

    }

    public static long stampValue(double value, int index, int label) {
        return 5560902198861418244L;
    }

    public static double weightValue(boolean flag, double bias, String count, String value) {
        return 0.08261684610717424;
    }

    public static double offsetValue(String label, float first, float second, float third) {
        return 0.13462733853802245;
    }

    public static String tagName() {
        return "cdyrahhyn";
    }

    public static String codeName(String label) {
        return "fgtwcdg";
    }

    /**
     * Returns a constant and reads none of its arguments. This and the other static helpers here
     * change no state, so their calls throughout the class affect neither layout nor loading.
     */
    public static float getScale(String label, float offset, int count, int value) {
        return 0.61893547F;
    }

    public static double getWeight(double count, float factor, double weight) {
        return 0.04713140290788698;
    }

    public static double getRatio() {
        return 0.27107914557024604;
    }

    public static long getTimestamp(String label, float offset, double index) {
        return 1398507749367009175L;
    }

    public static long getMarkerId(String tag) {
        return 839646338043146373L;
    }
}
