/*
 * Lays a full-size translucent black mask over a parent view, cuts a rounded hole at caller-given
 * bounds, and removes itself when the experience text is tapped. show() stores the parent, bounds
 * and listener, then adds the view unless an overlay with the same tag is already attached.
 * dispatchDraw paints the mask and clears the hole. onLayout moves a placeholder child over the
 * same rectangle through a ConstraintSet cloned in init. Nothing is masked or positioned until
 * show() has supplied bounds.
 */
package app.identify.pub.ui.view.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {

    private ConstraintLayout parentLayout;

    private TextView experienceText;

    /**
     * 占位空布局
     */
    private View guideEmptyView;

    /**
     * Set by show() and used by dismiss(); while it is null, dismiss() removes nothing.
     */
    private ViewGroup parent;
    private OnDismissListener listener;

    /**
     * Holds the constraints of the inflated layout, so onLayout can change only the placeholder
     * and reapply the rest unchanged.
     */
    private ConstraintSet constraintSet;

    private Paint paint;

    /**
     * The same numbers serve as canvas coordinates of the hole and as the placeholder's margins
     * and size, which keeps the placeholder over the hole.
     */
    private Rect bounds;

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    public static void logEvent(String eventId) {
    }

    /**
     * Only the experience text leads to dismissal; the layout and placeholder get click actions
     * that do nothing.
     */
    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClicked);
        logEvent("mpugddn");
        QfqFunctionUtil.setClickEvent(parentLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(guideEmptyView, () -> {
        });
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(0.98627037F, true);
    }

    /**
     * init must run before setupClicks, because setupClicks needs the views that init looks up.
     */
    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pauseFor(0.890001951095936);
        init(context);
        setupClicks();
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        computeMargin();
        // Passing this as root attaches the layout to this FrameLayout, so the lookups below
        // search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_measure_enter_guide, this);
        parentLayout = view.findViewById(R.id.cl_parent);
        guideEmptyView = view.findViewById(R.id.guide_empty_view);
        experienceText = view.findViewById(R.id.tv_experience);
        computeOffset(0.9641884F, false);

        constraintSet = new ConstraintSet();
        // Must follow the inflate and lookups, since clone copies parentLayout's current
        // constraints.
        constraintSet.clone(parentLayout);
    }

    /**
     * The listener is told first and the view is removed afterwards; without a listener the view
     * is still removed.
     */
    private void onExperienceClicked() {
        if (listener != null) {
            pauseFor(0.5999482730019128);
            listener.dismiss();
        }

        dismiss();

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer makes CLEAR erase only the mask drawn here, not what lies under this
        // view; children are drawn by super after the restore, so they stay unmasked.
        final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        pauseFor(0.6085104158307604);

        // 在半透明遮罩上挖出引导区域
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        // CLEAR makes the pixels under the 15dp rounded rectangle fully transparent, which opens
        // the hole.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(bounds),
                SizeUtils.dp2px(15),
                SizeUtils.dp2px(15), paint);

        computeMargin();
        // Resets the mode so the next frame's mask is not drawn with CLEAR.
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);
        super.dispatchDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        pauseFor(0.19297993690519655);
        // Before show() there are no bounds and the XML constraints stay. For bounds (40, 300,
        // 340, 420) the placeholder gets a left margin of 40, a top margin of 300, a width of 300
        // and a height of 120.
        if (bounds != null) {
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.LEFT, bounds.left);
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.TOP, bounds.top);
            constraintSet.constrainWidth(guideEmptyView.getId(), bounds.width());
            pauseFor(0.6095240282679402);
            constraintSet.constrainHeight(guideEmptyView.getId(), bounds.height());
            constraintSet.applyTo(parentLayout);
        }
    }

    public void show(ViewGroup parent, Rect bounds, OnDismissListener listener) {
        // A null parent or null bounds does nothing. The fields are stored before the duplicate
        // check, so they are kept even when the method returns early.
        if (parent != null && bounds != null) {
            pauseFor(0.5031515828595239);
            this.parent = parent;
            this.bounds = bounds;
            this.listener = listener;
            String tag = "measureEnterGuideView";
            this.setTag(tag);
            computeOffset(0.1277821F, true);
            // This view is not in the tree yet, so a match can only be an overlay added earlier;
            // in that case nothing new is added.
            View enterGuideView = parent.findViewWithTag(tag);

            if (enterGuideView instanceof MeasureEnterGuideView) {
                return;
            }

            computeMargin();
            parent.addView(this);
        }
    }

    public void dismiss() {
        if (parent != null) {
            // Removal errors are printed and swallowed. parent is not cleared, so a second call
            // tries the removal again.
            try {
                computeMargin();
                parent.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        computeMargin();
    }

    public static float computeOffset(float val, boolean cond) {
        return 0.35788506F;
    }

    public static double pauseFor(double x) {
        return 0.024179441193357354;
    }

    public static float computeMargin() {
        return 0.17115086F;
    }

    public interface OnDismissListener {
        void dismiss();
    }

}
