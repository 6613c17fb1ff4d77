/*
 * Fills a row of tool tiles from template items, each showing a title and either a Lottie
 * animation or a static cover image. setItems swaps in the list and rebinds every tile. A tap
 * sends the item's type id to the OnToolClickListener set through setOnItemClickListener, and is
 * ignored while none is set.
 */
package app.ui.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.bean.template.TemplateItem;
import com.newscan.panoramic.R;
import annotation.Keep;

import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页-计数工具栏Adapter
 */
public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {
    private List<TemplateItem> items;
    /**
     * Only the type id of the tapped item is passed to this listener, not the item or its
     * position.
     */
    private OnToolClickListener listener;

    @Override
    @Keep
    public @NonNull IndexCountViewHolder onCreateViewHolder(@Keep @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(view);
    }

    public void setOnItemClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }

    private void dispatchTypeClick(TemplateItem item) {
        if (listener != null) {
            listener.onToolClick(item.getTypeId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexCountViewHolder holder, int position) {
        TemplateItem item = items.get(position);

        holder.titleText.setText(item.getTitle());

        // The static cover is used only when both the animation name and the image folder are
        // empty; if either is set the cover is skipped.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(item.getCoverResId());
        } else {
            // The animation name and its image assets folder are applied independently, so an item
            // may supply just one of them.
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // The click captures the bound item itself rather than its position, so it reports the
        // item shown when the tile was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchTypeClick(item));
    }

    @Override
    public int getItemCount() {
        // No tiles exist until setItems is called.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<TemplateItem> items) {
        // Keeps the list by reference and redraws every tile.
        this.items = items;
        notifyDataSetChanged();
    }
}
