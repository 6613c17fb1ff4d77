/*
 * Lists age options, each showing a logo, an age label and a content line. The caller supplies
 * data through setAges, which replaces the whole list and redraws every row. Clicks hand the
 * AgeOption object itself to the listener. The adapter keeps no selection state.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.tcffsooq4.identify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.AgeOption;
import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择年龄页面的适配器文件
 */
public class SelectAgeAdapter extends RecyclerView.Adapter<SelectAgeAdapter.SelectAgeViewHolder> {

  // 数据集
  private List<AgeOption> ages;

  /**
   * Optional; while it is null, dispatchClick drops clicks.
   */
  private OnAgeSelectListener listener;

  /**
   * 年龄选择item的点击回调接口
   */
  public interface OnAgeSelectListener {

    void onAgeSelected(AgeOption age);
  }

  public void setOnAgeSelectListener(OnAgeSelectListener listener) {
    this.listener = listener;
  }

  public void setAges(List<AgeOption> ages) {
    // The list is stored by reference, not copied, and the full refresh rebinds every row.
    this.ages = ages;

    notifyDataSetChanged();
  }

  @NonNull @Keep @Override
  public SelectAgeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int i) {
    // 展开条目布局，创建并返回ViewHolder对象
    SelectAgeViewHolder viewHolder = new SelectAgeViewHolder(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.pub_identify_4_item_select_age, parent, false));

    return viewHolder;
  }

  @Override public void onBindViewHolder(@NonNull @Keep SelectAgeViewHolder holder, int position) {
    final AgeOption age = ages.get(position);
    // A null entry returns before any view or click handler is set for this row.
    if (age == null) return;

    // 更新数据
    if (!StringUtils.isEmpty(age.getLogo())) {
      // The logo is a drawable resource name, turned into an id at runtime by ResourceUtils.
      int iconResId = ResourceUtils.getDrawableIdByName(age.getLogo());
      holder.ageLogo.setImageResource(iconResId);
    } else {
      // The image is cleared so a recycled row does not show the previous option's logo.
      holder.ageLogo.setImageDrawable(null);
    }

    // The age is shown with the 岁 suffix, so an age of 5 displays "5岁".
    holder.ageText.setText(age.getAge() + "岁");

    if (!StringUtils.isEmpty(age.getContent())) {
      holder.contentText.setText(age.getContent());
    } else {
      // Empty or missing content writes an empty string, so recycled rows do not keep old text.
      holder.contentText.setText("");
    }

    // 设置点击事件
    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
      // The option object is passed rather than a position, so the listener does not depend on
      // list indices.
      dispatchClick(age);
    });
  }

  private void dispatchClick(AgeOption age) {
    if (listener != null) {
      listener.onAgeSelected(age);
    }
  }

  @Override public int getItemCount() {
    return ages == null ? 0 : ages.size();
  }

  public class SelectAgeViewHolder extends RecyclerView.ViewHolder {

    private AppCompatImageView ageLogo;
    private AppCompatTextView ageText;
    private AppCompatTextView contentText;

    public SelectAgeViewHolder(@NonNull @Keep View itemView) {
      super(itemView);

      this.ageLogo = itemView.findViewById(R.id.iv_logo);
      this.ageText = itemView.findViewById(R.id.tv_age);
      this.contentText = itemView.findViewById(R.id.tv_content);
    }
  }
}
