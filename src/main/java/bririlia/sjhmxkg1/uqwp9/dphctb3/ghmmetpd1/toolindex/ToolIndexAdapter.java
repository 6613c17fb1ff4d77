/*
 * Binds a list of ToolItem objects into RecyclerView rows that each show an icon and a name, and
 * forwards a tap on a row to the OnToolClickListener as that item's id. The list and listener are
 * kept as given to the constructor. onCreateViewHolder inflates a row and its holder looks up the
 * two child views once. onBindViewHolder then fills those views and wires the click for each
 * position.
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

import com.newscan.panoramic.R;
import app.bean.tool.ToolItem;

import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import annotation.Keep;

/**
 * 类描述:工具rv适配器
 */
public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    private List<ToolItem> items;
    private OnToolClickListener listener;

    public ToolIndexAdapter(List<ToolItem> items, OnToolClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Only the item's id reaches the listener; with a null listener a tap does nothing.
     */
    private void onItemClick(ToolItem toolType, View view) {
        if (listener != null) {
            listener.onToolClick(toolType.getId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against the RecyclerView, and
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_index, parent, false);
        return new ToolIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep ToolIndexViewHolder holder, int position) {
        ToolItem item = items.get(position);
        // A null entry returns early, so a recycled holder keeps the icon, name and click listener
        // from its previous item.
        if (item == null) {
            return;
        }
        holder.iconView.setImageResource(item.getResIconId());
        holder.nameView.setText(item.getToolName());
        // The listener is replaced on every bind and captures this position's item, so a recycled
        // row reports the id of the item it now shows.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public ToolIndexViewHolder(@NonNull @Keep View itemMultiNetworkView) {
            super(itemMultiNetworkView);
            // Both views are looked up once per holder, so binding avoids repeated findViewById
            // calls.
            iconView = itemMultiNetworkView.findViewById(R.id.iv_icon);
            nameView = itemMultiNetworkView.findViewById(R.id.tv_name);
        }

    }

}
