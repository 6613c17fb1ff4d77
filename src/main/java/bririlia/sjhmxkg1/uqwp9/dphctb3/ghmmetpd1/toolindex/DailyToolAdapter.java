/*
 * Lists menu items as tiles that all share one inflated layout, filling each tile's background,
 * icon and title from a MenuItem. Clicks are attached through QfqFunctionUtil.setClickEvent and
 * reach the OnToolClickListener as the item's type. They are dropped when no listener is set.
 * setItems swaps the whole list and redraws every row; until it is called the list is null and
 * getItemCount returns zero, so no binding happens.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import com.newscan.panoramic.R;
import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常工具适配器
 */
public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    /**
     * Kept as given, without copying; changes made to it elsewhere only show after another
     * setItems call.
     */
    private List<MenuItem> items;
    private OnToolClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // With no getItemViewType override there is one view type, so this single layout serves
        // every position.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        return new DailyToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyToolViewHolder holder, int position) {
        final MenuItem item = items.get(position);

        // 绑定数据
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        holder.titleView.setText(item.getTitle());

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * 设置监听器
     * @param listener 监听器
     */
    public void setListener(OnToolClickListener listener){
        this.listener = listener;
    }

    /**
     * 设置数据
     * @param items 条目数据
     */
    public void setItems(List<MenuItem> items){
        this.items = items;
        // notifyDataSetChanged rebinds all visible rows and gives no per-item change animations.
        notifyDataSetChanged();
    }

    private void onItemClick(MenuItem item) {
        if(listener != null){
            // Callers receive only the MenuItem type value, so two items with the same type
            // trigger the same action.
            listener.onToolClick(item.getType());
        }
    }

    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
