/*
 * Shows menu items in a staggered grid where each item's view type is itself a layout resource id,
 * so onCreateViewHolder inflates whatever layout getItemViewType returned for that position.
 * Binding sets the background, icon and title from the MenuItem, makes items of the v2 layout span
 * the full row, and forwards clicks to the listener set through setListener as the item's type.
 * Data arrives through setItems, and nothing shows before that call, since getItemCount reports
 * zero while the list is null.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import com.newscan.panoramic.R;
import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常工具适配器3
 */
public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    /**
     * Held by reference from setItems, without copying; null until then.
     */
    private List<MenuItem> items;
    private OnToolClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(items != null){
            // The returned value is passed straight to inflate, so getViewType must give a valid
            // layout resource id.
            return items.get(position).getViewType();
        }else{
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Keep
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so each item type gets its own layout
        // and its own recycle pool.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep DailyTool3ViewHolder holder, int position) {
        final MenuItem item = items.get(position);

        // 绑定数据
        holder.contentLayout.setBackgroundResource(item.getBgColorResId());
        holder.iconView.setImageResource(item.getIconResId());
        holder.titleView.setText(item.getTitle());

        // 按条目类型设置是否占满整行
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        if(item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2){
            // v2 类型的条目独占一行
            layoutParams.setFullSpan(true);
        }else{
            // Every other layout occupies a single column.
            layoutParams.setFullSpan(false);
        }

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
        // Refreshes every row, since no finer change information is given.
        notifyDataSetChanged();
    }

    private void onItemClick(MenuItem item) {
        if(listener != null){
           // Only the item's type goes out, not its position; while no listener is set, clicks do
           // nothing.
           listener.onToolClick(item.getType());
        }
    }

    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        public DailyTool3ViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
