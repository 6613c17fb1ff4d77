/*
 * Binds template items to tiles that each show a title and either a Lottie animation or a static
 * cover. setItems replaces the list and rebinds every tile. A tap forwards the bound item's type
 * id to the OnToolClickListener when one is set, and is dropped otherwise.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {
    private List<TemplateItem> items;
    private OnToolClickListener listener;

    @Override
    @Keep
    public @NonNull IndexTopViewHolder onCreateViewHolder(@Keep @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }

    public void setOnItemClickListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            // The title goes into the view with id tv_type_name, which the inflated layout must
            // contain.
            titleText = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }

    /**
     * Does nothing without a listener; the listener only learns the item's type id.
     */
    private void onItemClicked(TemplateItem item) {
        if (listener != null) {
            listener.onToolClick(item.getTypeId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IndexTopViewHolder holder, int position) {
        TemplateItem item = items.get(position);

        holder.titleText.setText(item.getTitle());

        // The cover resource id is shown only when both the animation name and the image folder
        // are empty.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(item.getCoverResId());
        } else {
            // Either the animation name or its image folder may be present alone; each is applied
            // only when non-empty.
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.lottieView.setAnimation(item.getLottieFileName());
            }

            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }

        // The lambda captures the item bound here, not the position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        // Zero tiles until a list is supplied.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<TemplateItem> items) {
        // Holds the list by reference and refreshes all tiles at once.
        this.items = items;
        notifyDataSetChanged();
    }
}
