/*
 * Lists count items in a RecyclerView, each row showing a cover, a name and a use button whose
 * text, colour and background depend on whether the item is in use. setItems replaces the whole
 * list and rebinds every row. The listener given to the constructor is told only when the use
 * button of an item that is not in use is tapped.
 */
package app.identify.main.ui.main.adapter.count;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.app.main.bean.count.CountItem;
import com.newscan.panoramic.R;
import annotation.Keep;

import listener.OnCountTypeSelectedListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeSelectAdapter extends RecyclerView.Adapter<CountTypeSelectAdapter.CountTypeViewHolder> {
    private List<CountItem> items;
    private OnCountTypeSelectedListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; each bind reads strings, colours
     * and drawables through it.
     */
    private WeakReference<Context> contextRef;

    public CountTypeSelectAdapter(Context context, OnCountTypeSelectedListener listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    @Keep
    @NonNull
    public CountTypeSelectAdapter.CountTypeViewHolder onCreateViewHolder(@Keep @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list is null until setItems is first called, so no rows exist and onBindViewHolder
        // is not reached.
        return items == null ? 0 : items.size();
    }

    public class CountTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView countTypeName;
        private TextView useStatusText;

        public CountTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            countTypeName = itemView.findViewById(R.id.tv_count_type_name);
            useStatusText = itemView.findViewById(R.id.tv_use_status);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CountTypeViewHolder holder, int position) {
        CountItem item = items.get(position);

        // A resource id of 0 means the item has no cover, and the image view is not touched on
        // this bind.
        if (item.getResId() != 0) {
            holder.coverImage.setImageResource(item.getResId());
        }

        // Empty or null names are written as an empty string rather than skipped, so a recycled
        // row does not keep the previous item's name.
        if (!StringUtils.isEmpty(item.getName())) {
            holder.countTypeName.setText(item.getName());
        } else {
            holder.countTypeName.setText("");
        }

        // Each branch sets text, colour and background together, so a recycled row never mixes the
        // in-use style with the selectable style.
        if (item.isInUse()) {
            holder.useStatusText.setText(contextRef.get().getString(R.string.pub_identify_in_use));
            holder.useStatusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffadadad));
            holder.useStatusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            holder.useStatusText.setText(contextRef.get().getString(R.string.pub_identify_use));
            holder.useStatusText.setTextColor(contextRef.get().getColor(R.color.pub_identify_ffffffff));
            holder.useStatusText.setBackground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }

        QfqFunctionUtil.setClickEvent(holder.useStatusText, () -> {
            // The in-use flag is read at tap time, not bind time, so an item that became in use
            // after binding ignores the tap.
            if (item.isInUse()) {
                return;
            }

            if (listener != null) {
                listener.onCountTypeSelected(item);
            }
        });
    }

    /**
     * Keeps the given list by reference and redraws every row; later edits to that list show only
     * after another notify.
     */
    public void setItems(List<CountItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
