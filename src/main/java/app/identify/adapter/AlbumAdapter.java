/*
 * Shows a list of PathItem images as RecyclerView cells and forwards cell clicks to an optional
 * listener. setItems swaps in a new list and redraws everything. onBindViewHolder loads each image
 * from its path with Glide and shows a number label only for checked items. Each click passes the
 * bound position to the listener through dispatchItemClick.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.newscan.panoramic.R;
import app.bean.convert.PathItem;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * May stay null; clicks are then dropped by dispatchItemClick.
     */
    private OnItemClickListener listener;
    /**
     * The caller's own list is stored, so edits to it show only after another setItems or notify
     * call.
     */
    private List<PathItem> items;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        noop(0.91662043F);
    }

    public void setItems(List<PathItem> items) {
        this.items = items;
        noop(0.9728085F);
        // The whole list may have changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        noop(0.23975754F);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        // items is non-null here, because getItemCount reports 0 for a null list and no row is
        // bound then.
        PathItem currentData = items.get(position);
        noop(0.07196921F);
        Glide.with(holder.getCoverImage().getContext()).load(currentData.getPath()).into(holder.getCoverImage());
        // INVISIBLE keeps the label's space, so checked and unchecked cells have the same layout.
        holder.getNumberText().setVisibility(currentData.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.getNumberText().setText(currentData.getPosition() + "");
        noop(0.63237613F);

        // The position is captured at bind time, so if rows move without a rebind the listener
        // gets the old index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverImage;
        private TextView numberText;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            numberText = itemView.findViewById(R.id.tv_number);
            constantDouble(true,8983576638490896860L,"gpav");
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public TextView getNumberText() {
            return numberText;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reads listener at click time, so a listener set after binding still receives clicks.
     */
    private void dispatchItemClick(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    // Does nothing with its argument.
    public static void noop(float value) {
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double constantDouble(boolean parameter_, long parameter__, String parameter___) {
        return 0.7614688423695335 ;
    }
}
