/*
 * Shows a numbered list of sample images, each marked selected or not by its SelectableIcon model.
 * Each holder keeps a ConstraintSet cloned from its own root layout, and visibility changes are
 * written into that set and then applied to the layout. A click on an unselected item only passes
 * its position to the listener; the adapter never changes selection itself. The caller updates the
 * models and can send the payload string "更新选中状态" to redraw just the selection state.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.tcffsooq4.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.guide.RoundImageView;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.SelectableIcon;
import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡通系列，示例效果展示适配器文件
 */
public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

	/**
	 * Held by reference as passed in; if it is null, getItemCount returns 0 and nothing is bound.
	 */
	private List<SelectableIcon> samples;
	private Context context;
	private OnSampleSelectListener listener;

	/**
	 * 示例展示item的点击回调接口
	 */
	public interface OnSampleSelectListener {

		void onSampleSelected(int position);
	}

	/**
	 * 构造器
	 *
	 * @param context  上下文
	 * @param samples  数据集
	 * @param listener 接口
	 */
	public CartoonSampleAdapter(Context context, List<SelectableIcon> samples, OnSampleSelectListener listener) {
		this.samples = samples;
		this.context = context;
		this.listener = listener;
	}

	@NonNull @Keep @Override
	public SampleViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the item view to the parent itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);

		SampleViewHolder holder = new SampleViewHolder(view);

		return holder;
	}

	@Override public void onBindViewHolder(@NonNull @Keep SampleViewHolder holder, int position) {
		SelectableIcon model = samples.get(position);

		holder.contentImage.setImageResource(model.getResId());

		// Both branches set the background and the overlay visibility, so a recycled holder never
		// keeps the previous item's selection look.
		if (model.isSelect()) {
			// 选中
			holder.parentLayout.setBackground(
					context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));

			// This only records the visibility in the ConstraintSet; it reaches the view when
			// applyTo runs below.
			holder.constraints.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
		} else {
			// 未选中
			holder.parentLayout.setBackground(null);
			holder.constraints.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
		}

		// 文字显示
		String desc = String.format(context.getResources().getString(R.string.pub_identify_simple), (position + 1));
		if (!StringUtils.isEmpty(desc)) {
			holder.descText.setText(desc);
		} else {
			holder.descText.setText("");
		}

		// Also reapplies the constraints captured when the holder was created, along with the
		// overlay visibility chosen above.
		holder.constraints.applyTo(holder.parentLayout);

		// 点击事件
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
			handleClick(model, position);
		});
	}

	@Override
	public void onBindViewHolder(@NonNull @Keep SampleViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
		if (payloads.isEmpty()) {
			// With no payloads, super falls through to the full two-argument bind.
			super.onBindViewHolder(holder, position, payloads);
		} else {
			SelectableIcon model = samples.get(position);

			for (Object payload : payloads) {
				if (payload instanceof String) {
					// Only this exact payload redraws, and only the border and overlay; the image
					// and caption are left as they are. Other payloads are ignored.
					if (((String) payload).equals("更新选中状态")) {
						// 更新选中状态显示
						if (model.isSelect()) {
							holder.parentLayout.setBackground(
									context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));

							holder.constraints.setVisibility(holder.selectedLayer.getId(), View.VISIBLE);
						} else {
							holder.parentLayout.setBackground(null);
							holder.constraints.setVisibility(holder.selectedLayer.getId(), View.INVISIBLE);
						}

						// Without applyTo, the visibility written into the set would not show.
						holder.constraints.applyTo(holder.parentLayout);
					}
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		return samples == null ? 0 : samples.size();
	}

	// item的点击事件：未选中时回调接口告知外部
	private void handleClick(SelectableIcon model, int position) {
		// Clicking the already selected item does nothing, so the listener only hears about
		// changes.
		if (model.isSelect()) return;

		if (listener != null) listener.onSampleSelected(position);
	}

	public class SampleViewHolder extends RecyclerView.ViewHolder {

		public ConstraintLayout parentLayout;
		public RoundImageView contentImage;
		public LinearLayout selectedLayer;
		public TextView descText;

		/**
		 * Cloned once from parentLayout in the constructor, so every bind starts from the layout's
		 * original constraints.
		 */
		public ConstraintSet constraints;

		public SampleViewHolder(@NonNull @Keep View itemView) {
			super(itemView);

			parentLayout = itemView.findViewById(R.id.cl_parent);
			contentImage = itemView.findViewById(R.id.iv_content);
			selectedLayer = itemView.findViewById(R.id.ll_selected);
			descText = itemView.findViewById(R.id.tv_content);

			constraints = new ConstraintSet();
			constraints.clone(parentLayout);
		}
	}
}
