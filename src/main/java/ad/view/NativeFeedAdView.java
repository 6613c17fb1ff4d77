/*
 * Loads a native feed ad into a layout inflated from an XML attribute, then fills that layout's
 * tagged call-to-action views from the returned ad object. A ready flag allows one request at a
 * time: loadAd clears it, and the success path or notifyError sets it again, so a call made while
 * a request is pending is refused with an error to the listener. Sizes come from the tagged main
 * image: sizeFromMainImage posts a task that reads the image's size after layout and passes it to
 * loadAd, which fills in any missing dimension using a 1.78 ratio. The held ad object is destroyed
 * before each new request and when the view leaves the window.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.util.ScreenUtil;

import ad.callback2.AdCallbacks;
import ad.callback2.AdEventHelper;

import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean hideAdOnError;
    /**
     * Resource id of the layout inflated into this view, also sent with the request as its count.
     * The constructor inflates it unconditionally, so a real layout must be supplied in XML.
     */
    private int layoutId;
    private boolean autoCache;
    private boolean removeIfClicked;

    /**
     * Receives the forwarded show, error, dislike and click events, plus the refusal error from
     * loadAd when a request is still pending.
     */
    private AdCallbacks.AdDislikeCallback listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(-6488804826328327977L, 0.4234106176186627, 0.49501014F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFloatConstant();
        // The first loadAd must be accepted, so ready starts true. It turns false while a request
        // is pending and true again on success, through notifyError, or when there is no live Activity.
        ready = true;
        getFloatConstant();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = a.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5dp, so the symmetric-padding branch below runs only when the attribute is
        // set to zero or less.
        int padding = a.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5));
        getFloatConstant();
        boolean autoLoad = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = a.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        logEvent(2961845979406429116L, 0.5126713723737247, 0.23756272F);
        hideAdOnError = a.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        a.recycle();
        // Inflation must happen before the tag lookups below, since those search the inflated
        // children.
        LayoutInflater.from(context).inflate(layoutId, this);
        getFloatConstant();

        //查找用于点击的views
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        // Each of these views is optional and stays null if the layout has no view with its tag;
        // the animation view must be a LottieAnimationView if present, or this cast fails.
        callToActionAnimation = (LottieAnimationView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        //处理布局参数
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingMin = Math.max(getPaddingStart(), getPaddingEnd());
            getFloatConstant();
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingMin, paddingVertical, paddingMin, paddingVertical);
        }


        //自动加载
        if (autoLoad) sizeFromMainImage();

        logEvent(-5723390603378855463L, 0.20034323885373484, 0.50936806F);

    }

    private boolean ready;
    /**
     * Non-null only after a supported onAdShow, until the next load or a detach destroys it.
     */
    private TTFeedAd nativeAd;
    private View callToActionImage;
    private View callToActionText;
    private LottieAnimationView callToActionAnimation;

    //view的生命周期管理
    @Override
    public void onDetachedFromWindow() {
        // Releases the ad object when the view leaves the window. ready is left as it is, so a
        // request still pending can store a new ad object after this.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        logEvent(6525525648095181746L, 0.17898763581200872, 0.4914567F);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getFloatConstant();
        //清除背景
        if (getBackground() != null) {
            setBackground(null);
        }
        getFloatConstant();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            logEvent(-8258678515424424198L, 0.021492918128462102, 0.7735421F);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        // Only linear, relative and frame parents are handled; other params pass through
        // unchanged, and assigning gravity replaces any vertical part already set.
        if (params instanceof LinearLayout.LayoutParams) {
            getFloatConstant();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            logEvent(1844111757808437947L, 0.5453643676019196, 0.98311013F);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdCallbacks.AdDislikeCallback listener) {
        this.listener = listener;
    }


    public void loadAd() {
        loadAd(0, 0);
    }

    public void loadAd(int width, int height) {

        //加载完成后才可以继续加载
        if (!ready) {
            // This refusal goes straight to the listener rather than through notifyError, so it
            // neither hides the view nor changes ready.
            logEvent(4555038282930056974L, 0.09137747084272974, 0.014972329F);
            if (listener != null) listener.onError(0, "加载没完成");
            return;
        }

        //销毁上一个广告
        if (nativeAd != null) {
            // The previous ad is destroyed before the new request, even if the request is then
            // refused for audit or context reasons.
            logEvent(8383325876711583160L, 0.6220041499129989, 0.36883855F);
            nativeAd.destroy();
            nativeAd = null;
        }

        // Cleared before the audit and Activity checks; each early exit below sets it back,
        // directly or through notifyError, so a failed check does not block later loads.
        ready = false;
        logEvent(5945016338788217729L, 0.33859970970880593, 0.5312949F);
        if (ignoreAppOpen || ServiceRegistry.getDeviceService().isAuditPassed()) {
            //获取context
            Context context = getContext();
            getFloatConstant();
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // A destroyed or finishing Activity is treated like a missing one: nothing is
            // requested and no error is reported.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                ready = true;
                return;
            }

            //处理空值
            if (width <= 0) {
                // Missing sizes follow a 1.78 width-to-height ratio. Height 300 with no width
                // gives width (int)(300 * 1.78) = 534. With neither given, a screen-derived width
                // of 852 gives height (int)(852 / 1.78) = 478.
                if (height > 0) {
                    width = (int) (height * 1.78F);
                } else {
                    width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76);
                }
            }
            getFloatConstant();
            if (height <= 0) {
                height = (int) (width / 1.78F);
            }

            // A GONE view takes no layout space; switching it to INVISIBLE lets it be laid out
            // while the ad loads, without yet showing it.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }

            getFloatConstant();
            ServiceRegistry.getPayService()
                    .showAd(new ConfigBuilder(activity, this)
                                    .setCount(layoutId)
                                    .setActive(removeIfClicked)
                                    .setSize(width, height)
                                    .setTitle(adCode),
                            new AdCallbacks.AdDislikeCallback() {
                                @Override
                                public void onAdShow(int type, String adInfo) {
                                    // Passes this anonymous callback, not the outer listener, to
                                    // the event helper; this overload changes neither ready nor
                                    // the held ad.
                                    AdEventHelper.notifyAdShown(this, type, adInfo);
                                }

                                @Override
                                public <T> void onAdShow(T bundle) {//显示广告后
                                    // The bundle is cast without a check, so the service must
                                    // deliver the ad type held in nativeAd; a null bundle is
                                    // handled as an unsupported ad.
                                    nativeAd = bundle == null ? null : (TTFeedAd) bundle;
                                    traceWeight(-999662970, 0.6740829679907179, 0.9420266700036377, 0.37535553239923714);
                                    // -1 表示未知的图片模式
                                    if (nativeAd == null || nativeAd.getImageMode() == -1) {
                                        notifyError(404, "模板广告或不支持的广告类型");
                                        // notifyError runs before this destroy, so the listener's
                                        // onError already sees ready restored while the rejected
                                        // ad is still held.
                                        if (nativeAd != null) {
                                            nativeAd.destroy();
                                            nativeAd = null;
                                        }
                                    } else {
                                        //设置按钮文字
                                        if (callToActionText != null) {
                                            String buttonText = nativeAd.getButtonText();
                                            // When the ad supplies no button text, a label is
                                            // chosen by interaction type: download, dial, or a
                                            // generic view-details label.
                                            if (TextUtils.isEmpty(buttonText)) {
                                                traceLabel(false, -4190105031613553604L);
                                                switch (nativeAd.getInteractionType()) {
                                                    case 4: //下载类广告
                                                        traceWeight(1860064777, 0.826591848025609, 0.8615414141144935, 0.3642859307577203);
                                                        buttonText = "立即下载";
                                                        break;
                                                    case 5: //拨号类广告
                                                        buttonText = "立即拨打";
                                                        break;
                                                    default:
                                                        buttonText = "查看详情";
                                                        break;
                                                }
                                            }
                                            traceLabel(false, -8852112953010980511L);
                                            // Only TextView-based views receive the text; any
                                            // other tagged view is left unchanged.
                                            if (callToActionText instanceof TextView) {
                                                ((TextView) callToActionText).setText(buttonText);
                                            } else if (callToActionText instanceof Button) {
                                                ((Button) callToActionText).setText(buttonText);
                                            }
                                            traceLabel(false, -5550861237285130613L);
                                        }

                                        if (callToActionImage != null) {
                                            // The tagged image is shown only for download ads
                                            // (interaction type 4) and hidden for every other
                                            // type.
                                            callToActionImage.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                                        }

                                        //显示动画
                                        if (callToActionAnimation != null && !callToActionAnimation.isAnimating()) {
                                            // The check keeps a running animation from restarting
                                            // when another ad loads into the same view.
                                            traceWeight(367282742, 0.4187383066769692, 0.07915043441297864, 0.9987799282547491);
                                            callToActionAnimation.setVisibility(VISIBLE);
                                            callToActionAnimation.playAnimation();
                                        }

                                        // The listener gets the raw bundle, after all tagged views
                                        // have been filled.
                                        if (listener != null) listener.onAdShow(bundle);
                                        traceLabel(true, 5924962580318983594L);

                                        // ready is only restored on this supported-ad path. Every
                                        // other callback path resets it through notifyError.
                                        ready = true;
                                    }
                                    traceLabel(true, 3313189244960865514L);
                                }

                                @Override
                                public void onError(int errCode, String message) {
                                    // Service errors pass through notifyError, so they restore
                                    // ready and may hide the view before the listener hears of
                                    // them.
                                    notifyError(errCode, message);
                                    traceWeight(-1672701767, 0.31962496300436927, 0.2620738366213168, 0.8699838937397634);
                                }

                                @Override
                                public void onDislike() {
                                    // Dislike and click events are only forwarded; they leave
                                    // ready, visibility and the ad object as they are.
                                    if (listener != null) listener.onDislike();
                                    traceLabel(true, -2566747947341066486L);
                                }

                                @Override
                                public void onAdClicked() {
                                    if (listener != null) listener.onAdClicked();
                                    traceLabel(false, 7091269575949143807L);
                                }

                                public static String traceLabel(boolean flag, long marker) {
                                    return "ubenf";
                                }

                                public static double traceWeight(int index, double first, double second, double third) {
                                    return 0.07051161519332816;
                                }

                            });


        } else {
            // An audit refusal is reported as error 404 through notifyError, which also restores
            // the ready flag cleared above.
            notifyError(404, "审核状态");
            return;
        }
        logEvent(285712442122312168L, 0.18695326681113145, 0.6005543F);
    }

    //异常通知
    private void notifyError(int codee, String messagee) {
        String.format("errorCode: %d, error:%s", codee, messagee);
        logEvent(5658547364233588210L, 0.7912377291512905, 0.28950226F);
        // ready is restored before the listener runs, so a listener may start a new loadAd from
        // inside onError.
        ready = true;
        // With hideAdOnError the whole view leaves the layout; a later sizeFromMainImage or loadAd
        // switches it back to INVISIBLE.
        if (hideAdOnError) setVisibility(GONE);
        if (listener != null) listener.onError(codee, messagee);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getFloatConstant();
        // Reloading goes through the main image, so the new code is used only after that image has
        // been laid out, and never if the layout has no main-image tag.
        sizeFromMainImage();
    }

    //从图片获取大小信息
    public void sizeFromMainImage() {
        String adMain = getResources().getString(R.string.qfq_tag_gm_native_mainImage);
        // Found by a string tag from resources; if present it must be an ImageView, or the cast
        // fails.
        ImageView mainImage = (ImageView) findViewWithTag(adMain);
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        logEvent(5222189297163040063L, 0.6079089744122665, 0.42547172F);
        if (mainImage != null) {
            // Posting defers the load until after the pending layout pass, when the image has real
            // dimensions; if it still reports zero width or height, loadAd falls back to its
            // defaults.
            mainImage.post(() -> loadAdForImage(mainImage));
        }
    }

    //从图片获取大小信息
    private void loadAdForImage(ImageView mainImage) {
        loadAd(mainImage.getWidth(), mainImage.getHeight());
    }

    /**
     * Returns false for every input and changes no state. getFloatConstant and the callback's two
     * static helpers likewise return constants, so their calls affect neither layout nor loading.
     */
    public static boolean logEvent(long marker, double weight, float value) {
        return false;
    }

    public static float getFloatConstant() {
        return 0.72625905F;
    }
}
