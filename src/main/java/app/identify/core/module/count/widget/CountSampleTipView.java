/*
 * A tip card that inflates its layout in the constructor and sends taps to a Listener: the close
 * button calls close(), and a tap anywhere else on the card logs a statistics event and then calls
 * onSample(). startTipAnimation runs one 750 ms animation set that does five things together:
 * slides the card right by diff, fades tryText out, fades descText in, narrows the sample image
 * from 123 dp to 67 dp, and shrinks the close button's margins to zero. When the set ends,
 * finished is set, which blocks any replay until resetLayout puts back the start state.
 */
package app.identify.core.module.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
import annotation.NonNull2;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数Tip
 */
public class CountSampleTipView extends FrameLayout {
    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imgLayout;
    private Listener listener;

    /**
     * Horizontal slide distance in pixels. It is written inside startTipAnimation, so getDiff
     * returns 0 until the first animation starts.
     */
    private int diff;
    /**
     * Starts as the default sample drawable and is changed only by setSampleImg with a non-zero
     * id.
     */
    private int resId;
    /**
     * Set true in onAnimationEnd and cleared only by resetLayout. While true, startTipAnimation
     * returns early.
     */
    private boolean finished = false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private AnimatorSet animatorSet;

    public CountSampleTipView(@NonNull @NonNull2 Context context) {
        this(context, null);
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    public CountSampleTipView(@NonNull @NonNull2 Context context, @Nullable @NullableParam AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSampleTipView(@NonNull @NonNull2 Context context, @Nullable @NullableParam AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resId = R.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void initViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeButton = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }

    private void init() {
        initViews();
        bindClickEvents();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(this, this::onSampleClick);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
    }

    private void onSampleClick() {
        // The statistics event is sent before the listener check, so it is recorded even when no
        // listener is set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic").send();
        if (listener != null) {
            listener.onSample();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int picId) {
        try {
            // An id of 0 is ignored, so resId and the image keep their previous value. Any
            // exception from setting the resource is caught and printed.
            if (picId != 0) {
                resId = picId;
                sampleImage.setImageResource(picId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTipAnimation() {
        // Three guards, one per return: the view is not visible, the set is already running, or
        // the animation has already finished once.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        //若动画已结束，不再进行动画
        if (finished) {
            return;
        }
        // The cast needs imgLayout's parent to be a ConstraintLayout. With any other parent it
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams llParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        // Despite its name, this adds only imgLayout's horizontal margins and padding, not the
        // width of its content.
        int imgWidth = llParams.leftMargin + llParams.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();

        // diff = half the screen width minus half of (67 dp + imgWidth), minus 9 dp. Example: a
        // 1080 px screen at 3x density with imgWidth 60 gives (int)(540 - 130.5) = 409, then 409 -
        // 27 = 382 px.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, diff = (int) (ScreenUtils.getScreenWidth() / 2f - (SizeUtils.dp2px(67) + imgWidth) / 2f) - SizeUtils.dp2px(9));
        ObjectAnimator tryAnimation = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);
        ObjectAnimator textAnimation = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);

        // Runs from 123 dp down to 67 dp. The 67 dp end width is the same value used in the diff
        // formula, and resetLayout restores 123 dp.
        ValueAnimator imgWidthAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        imgWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int width = (int) valueAnimator.getAnimatedValue();
                if (sampleImage != null) {
                    // The params are set back on every frame so the view lays out again at the new
                    // width.
                    ViewGroup.MarginLayoutParams imgParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    imgParams.width = width;
                    sampleImage.setLayoutParams(imgParams);
                }
            }
        });

        ViewGroup.MarginLayoutParams closeParams = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The margins are read once, before the animation starts, so every frame scales from the
        // original values. Example: a topMargin of 60 px becomes 30 px when the value is 0.5.
        final int topMargin = closeParams.topMargin;
        final int rightMaring = closeParams.rightMargin;
        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1f, 0f);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                params.topMargin = (int) (topMargin * value);
                params.rightMargin = (int) (rightMaring * value);
                closeButton.setLayoutParams(params);
            }
        });


        animatorSet = new AnimatorSet();

        // The duration and linear interpolator apply to all five child animators, which play in
        // parallel.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAnimation, textAnimation, imgWidthAnimator, translationAnimator, closeAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // AnimatorSet.cancel() also calls onAnimationEnd, so a cancel from resetLayout
                // runs this block too.
                finished = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationFinished();
                }
            }
        });
        animatorSet.start();
    }

    public void resetLayout() {
        // clearAnimation only stops a view Animation, not animatorSet, so the set is cancelled
        // separately.
        clearAnimation();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        tryText.setAlpha(1f);
        descText.setAlpha(0f);
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        params.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // These fixed 20 dp margins are taken as the close button's starting margins, and the next
        // animation shrinks from them.
        params.topMargin = SizeUtils.dp2px(20);
        params.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(params);
        setTranslationX(0);
        triangleImage.setVisibility(VISIBLE);
        // This must come after cancel(), because the cancel fires onAnimationEnd, which sets
        // finished to true and hides the triangle.
        finished = false;
    }

    /**
     * close comes from the close button and onSample from a tap on the card. onAnimationFinished
     * comes after the set ends, including when it is cancelled.
     */
    public interface Listener {
        void close();

        void onSample();

        void onAnimationFinished();
    }
}
