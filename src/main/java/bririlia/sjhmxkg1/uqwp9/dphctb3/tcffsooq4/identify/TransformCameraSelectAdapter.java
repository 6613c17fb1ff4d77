/*
 * Shows camera style items as a cover image with an optional description. The selected item gets a
 * border drawn as a foreground drawable. The context needed to load that border is held weakly.
 * Clicks on unselected items report their position through CountListener.onCount. A payload of
 * "更新状态" redraws only the border, without rebinding the cover or text.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.tcffsooq4.identify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CameraStyleItem;
import com.newscan.panoramic.R;
import annotation.Keep;

import app.callbacks.CountListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 变身相机页面内相机样式item的适配器文件
 */
public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder> {

  // list集合
  private List<CameraStyleItem> items;

  /**
   * Optional; onItemClicked checks it for null before reporting.
   */
  private CountListener listener;

  /**
   * Kept weak so the adapter does not keep the context alive; the border is only loaded while the
   * context is still reachable.
   */
  private WeakReference<Context> contextRef;

  public TransformCameraSelectAdapter(Context context) {
    this.contextRef = new WeakReference<>(context);
  }

  public void setOnSelectListener(CountListener listener) {
    this.listener = listener;
  }

  public void setItems(List<CameraStyleItem> items) {
    // Replaces the list by reference and redraws every item.
    this.items = items;

    notifyDataSetChanged();
  }

  @NonNull @Keep @Override
  public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup viewGroup,
      int i) {
    return new TransformCameraSelectViewHolder(
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.pub_identify_4_item_transform_face, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(@NonNull @Keep TransformCameraSelectViewHolder viewHolder, int i) {
    final CameraStyleItem item = items.get(i);

    // 封面图的展示
    viewHolder.coverImage.setImageResource(item.getCoverResId());

    // 文字描述
    viewHolder.descText.setText(item.getDesc());
    // INVISIBLE rather than GONE, so the description still takes up its space and items keep the
    // same height.
    if (StringUtils.isEmpty(item.getDesc())) {
      // Recorded in the ConstraintSet and applied to rootLayout after the border is set.
      viewHolder.constraints.setVisibility(viewHolder.descText.getId(), View.INVISIBLE);
    } else {
      viewHolder.constraints.setVisibility(viewHolder.descText.getId(), View.VISIBLE);
    }

    // 边框展示
    if (item.isSelect()) {
      // If the context has been collected, the foreground is left as it is.
      if (contextRef != null && contextRef.get() != null) {
        viewHolder.rootLayout
            .setForeground(contextRef.get()
                .getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
      }
    } else {
      // Clearing the foreground removes a border left over from a recycled selected item.
      viewHolder.rootLayout.setForeground(null);
    }

    // Applies the description visibility recorded above, starting from the constraints cloned when
    // the holder was created.
    viewHolder.constraints.applyTo(viewHolder.rootLayout);

    // 点击事件
    QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> {
      onItemClicked(item, i);
    });
  }

  @Override
  public void onBindViewHolder(@NonNull @Keep TransformCameraSelectViewHolder viewHolder, int i, @NonNull @Keep List<Object> payloads) {
    // 局部更新
    if (payloads.isEmpty()) {
      // With no payloads, super falls through to the full two-argument bind.
      super.onBindViewHolder(viewHolder, i, payloads);
    } else {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          String flag = (String) payload;
          // Only this flag changes anything; other payloads are ignored.
          if ("更新状态".equals(flag)) {
            // 取消和添加边框展示
            final CameraStyleItem item = items.get(i);
            if (item.isSelect()) {
              // 选中
              if (contextRef != null && contextRef.get() != null) {
                viewHolder.rootLayout
                    .setForeground(contextRef.get()
                        .getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
              }
            } else {
              // 取消选中
              viewHolder.rootLayout.setForeground(null);
            }
          }
        }
      }
    }
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * item点击事件回调
   */
  private void onItemClicked(CameraStyleItem item, int position) {
    // Clicking the already selected item reports nothing.
    if (item.isSelect()) return;

    if (listener != null) listener.onCount(position);
  }

  public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout rootLayout;
    private ImageView coverImage;
    private TextView descText;

    /**
     * Cloned from rootLayout once per holder and reused on every bind.
     */
    private ConstraintSet constraints;

    public TransformCameraSelectViewHolder(@NonNull @Keep View itemView) {
      super(itemView);

      this.rootLayout = itemView.findViewById(R.id.cl_item);
      this.coverImage = itemView.findViewById(R.id.iv_cover);
      this.descText = itemView.findViewById(R.id.tv_desc);

      this.constraints = new ConstraintSet();
      this.constraints.clone(rootLayout);
    }
  }
}
