/*
 * Shows a step-by-step guide as an overlay that dims its whole area with a translucent color,
 * clears see-through holes over views the caller supplies, and shows a prompt and a next button
 * for the current step. show adds it to a parent and advances to step 1. Each advanceStep then
 * bumps the step, requests a new layout and refreshes the text, and removes the overlay once it
 * passes the last step (4 in ground mode, 5 otherwise). onLayout records the screen rectangles of
 * the hole and the button, and both touch handlers use them so touches there get default handling
 * while every other touch is consumed. The target views should be set before show, since layout
 * and drawing read them.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {

    /**
     * Parent given to show; dismiss removes the overlay from it and does nothing while it is null.
     */
    private ViewGroup parentGroup;
    private final Paint paint;
    /**
     * 0 until show calls advanceStep, then counts up from 1; it picks the text, the hole shape and
     * where the prompt sits.
     */
    private int step; // 1 2 3 4 5

    /**
     * When true the guide ends after step 4, otherwise after step 5; it also picks which strings
     * steps 3 to 5 use.
     */
    private boolean groundMode;

    //引导控制视图
    private LinearLayout contentLayout;
    //引导内容相关
    private TextView contentText;
    private TextView nextButton;
    //白色框的位置 & 透明部分的位置
    private View aimView;
    /**
     * Screen rectangle of aimView, filled in by onLayout only from step 3 on; touches inside it
     * get default handling.
     */
    private Rect aimRect;
    //透明部分第二部分指定位置
    private View stepTwoView;
    //透明部分其他步骤指定位置
    private View otherStepView;
    /**
     * Screen rectangle of the current hole, replaced on each layout from step 2 on; at step 2 it
     * holds stepTwoView's bounds, later otherStepView's.
     */
    private Rect otherStepRect;
    /**
     * Screen rectangle of the next button, refreshed on each layout and checked first by both
     * touch handlers.
     */
    private Rect nextRect;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // One paint serves both the saveLayer call and the CLEAR drawing in dispatchDraw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        initView(context);

        bindNextClick();
    }

    private void initView(Context context) {
        // Inflating with this view as root makes the layout's children this FrameLayout's own
        // children, so they are drawn after the mask.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);

        contentLayout = view.findViewById(R.id.ll_content);

        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    private void bindNextClick() {
        // A tap on the button goes through advanceStep, which may also dismiss the whole guide.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void onNextClicked() {
        advanceStep();
    }

    /**
     * The dim mask is drawn inside a saved layer and the holes are cleared from it with CLEAR.
     * Children are drawn after the restore, so the guide text and button stay on top of the mask.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer means CLEAR erases only the mask just drawn into it, and
        // the content behind shows through where the layer is composited.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(getContext().getResources().getColor(R.color.pub_identify_alpha_80_000000));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Step 1 clears nothing, step 2 cuts one rounded hole with 26dp corners, and later steps
        // cut square holes over both otherStepView and aimView. Bounds are read fresh each frame
        // from getGlobalVisibleRect and line up with this canvas when the overlay starts at the
        // window's top-left.
        switch (step) {
            case 1:
                break;
            case 2:
                //透明区域
                Rect stepTwoRect1 = new Rect();
                stepTwoView.getGlobalVisibleRect(stepTwoRect1);
                canvas.drawRoundRect(new RectF(stepTwoRect1), SizeUtils.dp2px(26), SizeUtils.dp2px(26), paint);
                break;
            default:
                //透明区域
                Rect threeRect = new Rect();
                otherStepView.getGlobalVisibleRect(threeRect);
                canvas.drawRect(threeRect, paint);

                //白边区域
                aimView.getGlobalVisibleRect(threeRect);
                canvas.drawRect(threeRect, paint);
                break;
        }

        // Reset before restore so the paint that the next frame passes to saveLayer carries no
        // CLEAR mode.
        paint.setXfermode(null);

        canvas.restoreToCount(save);

        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down, move or up inside the button, the hole or the aim rectangle goes to the default
        // ViewGroup check, so children such as the button can receive it; any other event, cancel
        // included, is intercepted and handled by onTouchEvent. At step 1 only the button
        // rectangle exists, so only it lets touches through. The rectangles are window coordinates
        // while getX and getY are relative to this view.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                break;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The normal FrameLayout layout runs first; contentLayout is then moved by hand with
        // setTop and setBottom, overriding its laid-out place until the next layout.
        super.onLayout(changed, left, top, right, bottom);

        Rect rect = new Rect();
        // Step 2 puts the prompt 100px below stepTwoView; other steps put its bottom 100px above
        // otherStepView. For example, with otherStepView's top at 1200 and a measured prompt
        // height of 300, the prompt spans 800 to 1100.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // At step 1 the rectangle only places the prompt and opens no touch area. A new Rect is
        // made on each layout, so the stored one is replaced, not shared.
        if (step != 1) {
            otherStepRect = rect;
        }

        // aimRect is created once and refilled on later layouts; it stays empty if aimView is
        // null.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on each layout so the touch checks follow the button's current place.
        nextButton.getGlobalVisibleRect(nextRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reached for intercepted events and for ones no child consumed. Inside a rectangle it
        // returns View's default result, which lets the touch fall through to what lies beneath
        // when this view does not handle it; elsewhere it returns true, so nothing beneath reacts.
        // Moves and other actions are not checked and return true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onTouchEvent(ev);
                }

                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                    return super.onTouchEvent(ev);
                }

                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(ev);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left) {
                    if (ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }

                //这个视图的第二个区域，透明区域
                if (otherStepRect != null && ev.getX() >= otherStepRect.left) {
                    if (ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }

                //这个视图的第三个区域，被第一个视图透过来的遮盖区域
                if (aimRect != null && ev.getX() >= aimRect.left) {
                    if (ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(ev);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Target of the second square hole from step 3 on; dismiss clears its background.
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    /**
     * Read by advanceStep and setGuideContent, so it should be set before show.
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Picks the prompt and button label for the current step and colors one keyword in the prompt
     * with a span whose length matches the keyword, e.g. a two-character keyword found at index 5
     * covers 5 to 7. If the keyword is absent the text shows uncolored. Only steps 1 and 2 set a
     * next label, so from step 3 the button is hidden and moving on relies on other callers of
     * advanceStep.
     */
    public void setGuideContent() {
        String content = null;
        String next = null;
        SpannableString spannableString = null;
        switch (step) {
            case 1:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannableString = new SpannableString(content);
                int index = content.indexOf("胸前");
                if (index != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                next = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannableString = new SpannableString(content);
                int index_two = content.indexOf("物体状态");
                if (index_two != -1) {
                    int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannableString.setSpan(new ForegroundColorSpan(color), index_two, index_two + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                next = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int index_three = content.indexOf("底部");
                    if (index_three != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index_three, index_three + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int index_ground = content.indexOf("底部正下方地面");
                    if (index_ground != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index_ground, index_ground + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // Step 4 in ground mode and step 5 otherwise share one format string, each
                    // filled with its own step resource.
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannableString = new SpannableString(content);
                if (groundMode) {
                    int index_last1 = content.indexOf("顶部");
                    if (index_last1 != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index_last1, index_last1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int index_last1 = content.indexOf("底部");
                    if (index_last1 != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index_last1, index_last1 + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // In ground mode content stays null here, though advanceStep dismisses before step
                // 5 is reached.
                if (!groundMode) {
                    content = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_five));
                    spannableString = new SpannableString(content);
                    int index_last_last = content.indexOf("顶部");
                    if (index_last_last != -1) {
                        int color = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannableString.setSpan(new ForegroundColorSpan(color), index_last_last, index_last_last + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
                break;
        }
        // StringUtils.isEmpty treats null as empty, so a step without a label or text hides the
        // matching view.
        if (StringUtils.isEmpty(next)) {
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(next);
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(View.GONE);
            }
        } else {
            if (contentText != null) {
                if (spannableString != null) {
                    contentText.setText(spannableString);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Prompt anchor at every step except 2, needed from the first layout, and target of a square
     * hole from step 3 on.
     */
    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    /**
     * Target of the rounded hole and prompt anchor at step 2 only.
     */
    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * Acts only after show has set parentGroup. The target views' backgrounds are cleared before
     * the overlay is removed; any exception is printed and swallowed, and step is not reset.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps run 1 to 4 in ground mode and 1 to 5 otherwise; going past the end dismisses before
     * any layout or text update. requestLayout makes onLayout recompute the rectangles and prompt
     * position for the new step.
     */
    public void advanceStep() {
        step++;

        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }
        requestLayout();
        setGuideContent();
    }

    /**
     * The tag is set before searching, but this view is not yet in the parent, so findViewWithTag
     * finds only a guide already added there and a second one is then not added; it still keeps
     * parentGroup. A successful show adds the overlay and moves to step 1.
     */
    public void show(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parentGroup = parent;
        this.setTag("guideView");
        View guideView = parent.findViewWithTag("guideView");
        if (guideView instanceof GuideView) {
            return;
        }
        parent.addView(this);
        advanceStep();
    }
}
