/*
 * Shows measuring tools as icon-and-name cells, built from MenuItem objects supplied through
 * setItems and inflated from one common layout. Each cell's click goes through a plain View click
 * listener to the OnToolClickListener as the item's type. getItemViewType reports each item's own
 * view type, which keeps the RecyclerView recycle pools apart per type, although every type is
 * created from the same layout. Until setItems is called the list is null and the adapter shows no
 * rows.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import com.newscan.panoramic.R;
import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import annotation.Keep;

/**
 * 测量工具适配器
 */
public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    private List<MenuItem> items;
    /**
     * Optional; while null, clicks do nothing.
     */
    private OnToolClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 获取子条目类型
    @Override
    public int getItemViewType(int position) {
        if(items != null){
            return items.get(position).getViewType();
        }else{
            // Reached only while items is null, where getItemCount already returns zero.
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Keep
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The viewType argument plays no part in choosing the layout.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        return new MeasureToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureToolViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        // 绑定数据
        holder.iconView.setImageResource(item.getIconResId());
        holder.nameView.setText(item.getTitle());

        // 设置点击事件
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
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
        notifyDataSetChanged();
    }

    /**
     * The clicked view is passed in, but only the item's type is forwarded.
     */
    private void onItemClick(MenuItem item, View view) {
        if(listener != null){
            listener.onToolClick(item.getType());
        }
    }

    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
