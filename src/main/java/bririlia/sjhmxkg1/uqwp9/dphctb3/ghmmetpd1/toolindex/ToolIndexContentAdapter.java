/*
 * Lists countdown entries with a title, a description and a status badge that shows either the
 * formatted remaining time or a completion label. A full bind fills all three and attaches a click
 * handler. A partial bind driven by one specific String payload reruns only the badge, so the
 * countdown can be refreshed without rebinding the whole row. Clicks reach the OnToolClickListener
 * with the entry's type id, but only once its remaining time is exactly zero. The list and the
 * listener are both fixed at construction.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.tool.CountdownItem;
import com.newscan.panoramic.R;
import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import annotation.Keep;

import util.TimeFormatter;

public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    private List<CountdownItem> items;
    private OnToolClickListener listener;

    public ToolIndexContentAdapter(List<CountdownItem> items, OnToolClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    /**
     * Reads the remaining time when the click happens, from the item object captured at bind time,
     * so an object whose time has reached zero is clickable without a rebind.
     */
    private void onItemClick(CountdownItem item, View v){
        // 倒计时未结束时不可点击
        if(item.getRemainTime() != 0){
            return;
        }

        if(listener != null){
            listener.onToolClick(item.getTypeId());
        }
    }

    // 绑定倒计时数据
    private void bindCountdown(ToolIndexContentViewHolder holder, CountdownItem item) {
        if (item == null) {
            return;
        }

        // Zero means finished: completion label on its own background; any other value, for
        // example 90, is shown as TimeFormatter.formatRemain(90) on the other background.
        if(item.getRemainTime() == 0){
            holder.statusView.setText(holder.itemView.getContext().getString(R.string.pub_identify_to_complete));
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        }else{
            holder.statusView.setBackgroundResource(R.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            String timeStr = TimeFormatter.formatRemain(item.getRemainTime());
            holder.statusView.setText(timeStr);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep ToolIndexContentViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        if(payloads.isEmpty()){
            // With no payloads the base class calls the two-argument overload below, which does a
            // full bind.
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // Payloads from several notifications can arrive together in one list, so each one is
            // checked; non-String or unknown payloads are ignored and leave the row untouched.
            for(Object payload : payloads){
                if(payload instanceof String){
                    // Only this constant triggers a badge refresh; title, description and click
                    // handler stay as last bound.
                    if(payload.equals("\u5237\u65b0\u65f6\u95f4")){
                        bindCountdown(holder, items.get(position));
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep ToolIndexContentViewHolder holder, int position) {
        final CountdownItem item = items.get(position);
        if (item == null) {
            // A null entry skips the bind entirely, so no click handler is attached for it.
            return;
        }

        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());

        bindCountdown(holder, item);

        // Replaces any listener from a previous bind of this recycled holder.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(item, view);
        });
    }

    @NonNull
    @Keep
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parentV, int type) {
        final View itemView = LayoutInflater.from(parentV.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index_content, parentV, false);
        return new ToolIndexContentViewHolder(itemView);
    }

    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView statusView;

        public ToolIndexContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
