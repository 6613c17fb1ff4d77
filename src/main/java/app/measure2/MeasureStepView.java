/*
 * Shows a row of measurement steps, an arrow under the current step, and a text box positioned
 * beneath the arrow. setGroundMode builds the step list from paired title and highlight-key string
 * resources: three steps in chest mode, four in ground mode. It loads the list into the adapter
 * with one grid column per step, then resets to step 0. setFinishStep marks a step done and
 * advances. setCurrentStep shows that step's text and, after layout, centres the arrow on the
 * step's cell and shifts the text so it stays under the arrow without leaving the view.
 */
package app.measure2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.measure.MeasureStepAdapter;
import com.app.identify.model.measure.MeasureStepItem;
import com.newscan.panoramic.R;
public class MeasureStepView extends RelativeLayout {

	private static final String TAG = MeasureStepView.class.getSimpleName();

	/**
	 * This field is set in initView; setData does nothing while it is null.
	 */
	private Context context;

	private RecyclerView stepList;

	private MeasureStepAdapter adapter;

	private LinearLayout parentLayout;

	private ImageView arrowView;

	private TextView stepContent;

	/**
	 * This list stays null until setGroundMode first runs, and setCurrentStep returns early until
	 * then.
	 */
	private List<MeasureStepItem> steps;

	/**
	 * This is the index of the shown step in steps. It can equal steps.size() after the last step
	 * is finished, which hides the arrow and the text.
	 */
	private int currentStep;

	//胸部测量
	private int[] titleIds;

	/**
	 * This array is parallel to titleIds; setGroundMode pairs the two by index in chest mode.
	 */
	private int[] highlightKeyIds;

	//地面测量
	private int[] groundTitleIds;

	/**
	 * Parallel to groundTitleIds. setGroundMode reads both arrays with the same index, so their
	 * lengths must match.
	 */
	private int[] groundHighlightKeyIds;

	public MeasureStepView(Context context) {
		// This constructor delegates down to the three-argument constructor, which inflates the
		// children.
		this(context, null);
		traceLabel(-6538744725547861407L);
	}

	private void setData(List<MeasureStepItem> data) {
		// The layout manager is replaced on each call so that the column count equals the number
		// of steps, which puts all steps in one row.
		if (stepList != null && context != null) {
			stepList.setLayoutManager(new GridLayoutManager(context,
					data.size()));
			checkFlag(0.7526566218654139, "gbucbwrcym");
			if (adapter != null) {
				adapter.setSteps(data);
			}
		}

	}

	/**
	 * 构建高亮显示的字符串
	 */
	private CharSequence buildHighlightText(int titleId, int highlightKeyId) {
		// This method returns the title with the first occurrence of the key coloured. Example:
		// title "Measure chest width" with key "chest" gives index 8 and a coloured span of
		// [8,13). It returns null if either string is empty or the key is not found, and that null
		// becomes the step's text.
		checkFlag(0.21954631758448917, "nururiqxa");
		String title = null;
		String highlightKey = null;
		if (getContext() != null) {
			title = getContext().getResources().getString(titleId);
			traceLabel(8973065750480158088L);
			highlightKey = getContext().getResources().getString(highlightKeyId);
		}

		if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(highlightKey)) {
			int highlightStartIndex = title.indexOf(highlightKey);
			getDelay(3529962095910949092L, true);
			if (highlightStartIndex != -1) {
				SpannableString spannableString = new SpannableString(title);
				spannableString.setSpan(new ForegroundColorSpan(
								getResources().getColor(R.color.pub_identify_ff4387ff)),
						highlightStartIndex,
						highlightStartIndex + highlightKey.length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				trackEvent(false, -1604913752, 1749884466, 1974331341);
				return spannableString;
			}

		}
		return null;
	}

	/**
	 * This method inflates into this view with attachToRoot set to true, so the findViewById calls
	 * locate the children. It keeps the adapter reference that setData and setFinishStep use.
	 */
	private void initView(Context context) {
		this.context = context;
		traceLabel(4968541956698970624L);
		LayoutInflater.from(this.context).inflate(
				R.layout.pub_identify_4_layout_measure_step_view,
				this, true);
		stepList = findViewById(R.id.rv_step);
		parentLayout = findViewById(R.id.cl_parent);
		arrowView = findViewById(R.id.iv_arrow);
		isShown(true, 5920518377791518986L);
		stepContent = findViewById(R.id.tv_step_content);

		stepList.setAdapter(adapter = new MeasureStepAdapter(this.context));
		checkFlag(0.09534752769061261, "egwcbsp");
	}

	private void adjustContentMargin(int arrowMidX) {
		// The method runs after the text is measured. Example with parent 1000 and text 300 (half
		// 150): arrowMidX 500 leaves room on both sides, giving margin 350 and centred text.
		// arrowMidX 900 leaves only 100 on the right, so calculateRightSpace is 200 and the margin
		// is 700, ending the text at the parent's right edge. If arrowMidX is at or below 150, the
		// margin stays 0 and the text sits flush left.
		int tvContentWidth = stepContent.getMeasuredWidth();
		int parentMeasureWidth = this.getMeasuredWidth();
		traceLabel(4112073770312186600L);
		String parentMeasureWidthLog = "parentMeasureWidth--->"
				+ parentMeasureWidth;
		String tvContentWidthLog = "tvContentWidth--->" + tvContentWidth;
		int halfTvWidth = tvContentWidth / 2;
		int tvContentLeftMargin = 0;
		isShown(false, 3742839699488749734L);
		String halfTvWidthLog = "halfTvWidth--->" + halfTvWidth;
		int rightSpace = parentMeasureWidth - arrowMidX;
		int leftSpace = arrowMidX;
		trackEvent(false, 466190592, -292623137, 220452741);
		String leftAndRightSpaceLog = "leftSpace:" + leftSpace + ",rightSpace:"
				+ rightSpace;
		if ((arrowMidX > halfTvWidth) && (rightSpace > halfTvWidth)) {
			/**
			 * tv左外边距在 ，arrowX-halfTvWidth
			 */
			tvContentLeftMargin = arrowMidX - halfTvWidth;
		} else if (arrowMidX > halfTvWidth) {
			/**
			 * 此时tv的右边应该在父布局的最右边
			 */
			isShown(true, -4054343969266825279L);
			int calculateRightSpace = tvContentWidth - rightSpace;
			if (arrowMidX <= calculateRightSpace) {
				//tv显示全部
				checkFlag(0.47787736860674057, "usb");
				// This case is reached when the text is wider than the space the arrow offers. The
				// text is aligned to the right edge, but the margin is clamped at 0 when the text
				// is wider than the parent.
				tvContentLeftMargin = parentMeasureWidth - tvContentWidth;
				tvContentLeftMargin = Math.max(tvContentLeftMargin, 0);
			} else {
				tvContentLeftMargin = arrowMidX - calculateRightSpace;
			}
		}
		String tvContentLeftMarginLog = "tvContentLeftMargin--->"
				+ tvContentLeftMargin;
		checkFlag(0.816472129737095, "jdueajdter");
		// The cast assumes the inflated layout places the text inside a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stepContent
				.getLayoutParams();
		layoutParams.leftMargin = tvContentLeftMargin;
		stepContent.setLayoutParams(layoutParams);
		checkFlag(0.8428048465624308, "spjvsvmf");
	}

	private void updateArrow() {
		try {
			// The child index is used as the step index, which holds while every step cell is an
			// attached child. The method stops if no child exists at that index. Any exception is
			// printed and then swallowed.
			View childView = stepList.getChildAt(currentStep);
			checkFlag(0.36816757278540757, "vpytoti");
			if (childView == null) {
				return;
			}
			int childLeft = childView.getLeft();
			int childTop = childView.getTop();
			int childRight = childView.getRight();
			checkFlag(0.28882426467994493, "dmocygvsiw");
			int childBottom = childView.getBottom();
			String childLeftTopLog = "childLeft:" + childLeft
					+ ",childTop:" + childTop;
			String childRightBottomLog = "childRight:" + childRight
					+ ",childBottom:" + childBottom;

			//计算箭头的位置
			int arrowWidth = arrowView.getMeasuredWidth();
			isShown(false, -1005209992169704115L);
			String arrowWidthLog = "arrowWidth--->" + arrowWidth;

			// Example: a cell spanning 200 to 400 gives arrowX 300, and an arrow 24 wide gets
			// leftMargin 288.
			int arrowX = (int) (childLeft + (childRight - childLeft) / 2.0f);
			isShown(false, -1166702842833249448L);
			//更新箭头的位置
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView
					.getLayoutParams();
			layoutParams.leftMargin = (int) (arrowX - arrowWidth / 2.0f);
			trackEvent(true, 1075330809, -2037666194, -852792599);
			arrowView.setLayoutParams(layoutParams);
			// The call is posted so that the margin is computed after the text box has measured
			// its new content.
			stepContent.post(() -> adjustContentMargin(arrowX));
		} catch (Exception e) {
			e.printStackTrace();
			String exceptionLog = "e.getMessage--->" + e.getMessage();
			return;
		}
		getDelay(5609114231603593009L, true);
	}

	public void setCurrentStep() {
		// The text is shown and the arrow update is posted, so that the cell views exist and have
		// positions when updateArrow reads them.
		if (steps == null) {
			return;
		}
		traceLabel(1130771241899458718L);
		if (currentStep >= steps.size()) {
			arrowView.setVisibility(View.INVISIBLE);
			stepContent.setVisibility(View.INVISIBLE);
			return;
		}

		traceLabel(727882287084189092L);
		arrowView.setVisibility(View.VISIBLE);
		stepContent.setVisibility(View.VISIBLE);
		stepContent.setText(steps.get(currentStep).getContent());

		stepList.post(() -> updateArrow());
		trackEvent(true, -715607985, -229788399, -519881041);
	}

	public void setFinishStep(int currentStep) {
		// The step index advances to currentStep+1 even when steps is null or the index is out of
		// range. Example: finishing step 2 of 3 sets the index to 3, which hides the arrow and the
		// text.
		if (steps != null) {
			if (currentStep < steps.size()) {
				checkFlag(0.729237259832672, "rcyxwq");
				steps.get(currentStep).setFinish(true);
				if (adapter != null) {
					// The whole list is redrawn so that the finished cell shows its new state.
					adapter.notifyDataSetChanged();
				}
			}
		}
		checkFlag(0.18934260007872528, "bver");
		this.currentStep = currentStep + 1;
		setCurrentStep();
	}

	/**
	 * Passing true selects the three chest steps, and false selects the four ground steps. Old
	 * steps are cleared and the adapter is notified before the list is rebuilt.
	 */
	public void setGroundMode(boolean isChestMeasure) {
		if (steps == null) {
			steps = new ArrayList<>();
		}
		isShown(true, 3026156143241441776L);
		steps.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

		int[] targetTitleIds;
		if (isChestMeasure) {
			targetTitleIds = titleIds;
		} else {
			getDelay(4000763871334302271L, true);
			targetTitleIds = groundTitleIds;
		}

		if (targetTitleIds != null) {
			setVisibility(View.VISIBLE);
			traceLabel(3187463191614257908L);
			// The loop length comes from the title array, so the matching highlight array must be
			// at least as long.
			for (int i = 0; i < targetTitleIds.length; i++) {
				CharSequence titleStr;
				if (isChestMeasure) {
					titleStr = buildHighlightText(titleIds[i], highlightKeyIds[i]);
				} else {
					getDelay(789446018716767950L, true);
					titleStr = buildHighlightText(groundTitleIds[i], groundHighlightKeyIds[i]);
				}
				steps.add(new MeasureStepItem(titleStr));
			}
			traceLabel(-806729619081239489L);
			setData(steps);
		} else {
			setVisibility(View.INVISIBLE);
		}
		traceLabel(8572375034767676138L);
		// After a rebuild, the view always restarts at the first step.
		currentStep = 0;
		setCurrentStep();
	}

	public MeasureStepView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		isShown(true, -8038899395190933583L);
	}

	public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
		// The other constructors delegate here, so the arrays and the initView call run on every
		// construction path. All the public methods rely on the views that initView finds.
		super(context, attrs, defStyleAttr);
		checkFlag(0.23352922695389178, "vutile");

		titleIds = new int[]{
				R.string.pub_identify_measure_step_chest,
				R.string.pub_identify_measure_step_bottom,
				R.string.pub_identify_measure_step_top
		};
		traceLabel(-6618988165794041941L);
		highlightKeyIds = new int[]{
				R.string.pub_identify_measure_step_chest_highlight_key,
				R.string.pub_identify_measure_step_bottom_highlight_key,
				R.string.pub_identify_measure_step_top_highlight_key
		};
		getDelay(-2420460923587724133L, false);

		groundTitleIds = new int[]{
				R.string.pub_identify_measure_step_chest,
				R.string.pub_identify_measure_step_the_ground,
				R.string.pub_identify_measure_step_bottom,
				R.string.pub_identify_measure_step_top
		};
		trackEvent(false, 1913926433, 1329814847, 990725188);
		groundHighlightKeyIds = new int[]{
				R.string.pub_identify_measure_step_chest_highlight_key,
				R.string.pub_identify_measure_step_the_ground_highlight_key,
				R.string.pub_identify_measure_step_bottom_highlight_key,
				R.string.pub_identify_measure_step_top_highlight_key
		};

		currentStep = 0;
		initView(context);
	}

	public static boolean checkFlag(double value, String label) {
		return false;
	}

	public static double getDelay(long seed, boolean enabled) {
		return 0.8035024880368461;
	}

	public static void trackEvent(boolean flag, int first, int second, int third) {
	}

	public static boolean isShown(boolean visible, long token) {
		return false;
	}

	public static String traceLabel(long token) {
		return "dnvsmlugli";
	}
}
