/*
 * Shows count items as tiles with a name and a cover, and highlights each tile whose item is in
 * use with a rounded blue background. setItems replaces the list and rebinds everything, and taps
 * reach the listener set through setOnItemClickListener as adapter positions. A partial bind keyed
 * on one String payload refreshes only the highlight, so callers can change the in-use state
 * without rebinding names and covers.
 */
package app.identify.main.ui.main.adapter.count;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.main.bean.count.CountItem;
import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<CountItem> items;
    private SelectCountTypeAdapter.OnItemClickListener listener;
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    @Keep
    @NonNull
    public SelectCountTypeAdapter.SelectCountTypeViewHolder2 onCreateViewHolder(@Keep @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public int getItemCount() {
        // No tiles exist until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView coverImage;
        private TextView typeText;

        public SelectCountTypeViewHolder2(@NonNull @Keep View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverImage = itemView.findViewById(R.id.iv_cover);
            typeText = itemView.findViewById(R.id.tv_type);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SelectCountTypeViewHolder2 holder, int position) {
        CountItem item = items.get(position);

        holder.typeText.setText(item.getName());
        holder.coverImage.setImageResource(item.getResId());

        // With the context gone the background is left unchanged; otherwise a null background on
        // items not in use clears a highlight left on a recycled tile.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();

            holder.parentLayout.setBackground(item.isInUse()
                    ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg)
                    : null);
        }

        // The position is captured when the tile is bound, so the listener gets the index the tile
        // had at its last bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }
    /**
     * Receives the position of the tapped tile; taps are dropped while no listener is set.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(SelectCountTypeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list by reference; each item's in-use flag is read at bind time, so flag changes
     * show only after a notify.
     */
    public void setItems(List<CountItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SelectCountTypeViewHolder2 holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payloads the base adapter falls back to the full two-argument bind, which also
        // resets name, cover and click handler.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the one String payload compared below does any work; any other payload leaves
            // the tile unchanged, and repeated matching payloads just redo the same update.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("\u66f4\u65b0\u9009\u4e2d\u72b6\u6001")) {
                    CountItem item = items.get(position);

                    // 更新 parentLayout 的背景
                    if (contextRef != null && contextRef.get() != null) {
                        // The item is fetched fresh by position, so the highlight reflects its
                        // current in-use flag rather than the value seen at the last full bind.
                        Context context = contextRef.get();
                        // 根据选中状态设置背景
                        Drawable background = item.isInUse()
                                ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg)
                                : null;
                        holder.parentLayout.setBackground(background);
                    }
                }
            }
        }
    }
}
