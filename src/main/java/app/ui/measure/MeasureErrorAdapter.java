/*
 * Shows a list of ErrorTip entries, one row per tip with its title text. Tapping a row's caption
 * view reports that tip's picture resource id to a registered listener. setItems swaps the backing
 * list and redraws every row. onCreateViewHolder inflates the row layout, and the holder caches
 * its two text views once. onBindViewHolder fills in the title and attaches the click handler,
 * which reads the listener only when a tap happens, so setListener can be called before or after
 * binding.
 */
package app.ui.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import ui.tip.ErrorTip;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Held by reference as passed to setItems; null counts as an empty list, so getItemCount
     * returns 0 and no row binds.
     */
    private List<ErrorTip> items;

    private OnPicResClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ErrorTip> items) {
        this.items = items;
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged();
        stamp(0.06538057F);
    }

    @NonNull
    @Keep
    @Override
    public MeasureErrorAdapter.MeasureErrorViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorAdapter.MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep  MeasureErrorViewHolder holder, int position) {
        ErrorTip errorTip = items.get(position);
        verify(0.4634028435900116, "mspvcvoxhb", "wohpjrxug");
        // A null entry skips both the title and the click wiring, so a recycled holder keeps the
        // text and handler from its previous binding.
        if (errorTip != null) {
            holder.getTitle().setText(errorTip.getErrorTitle());
            stamp(0.7591392F);
            // The handler is attached to the caption view, not the whole row, and captures this
            // tip, so a tap reports the tip bound at this moment.
            QfqFunctionUtil.setClickEvent(holder.getCaption(), ()-> onItemClicked(errorTip));
        }
        stamp(0.9912362F);
    }

    private void onItemClicked(ErrorTip item) {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onPicResSelected(item.getPicResId());
        }
        stamp(0.24446052F);
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView caption;

        public MeasureErrorViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            seed(true, -1321472325, 259897181);
            title = itemView.findViewById(R.id.tv_content);
            caption = itemView.findViewById(R.id.tv_caption);
        }

        public TextView getCaption() {
            return caption;
        }

        public TextView getTitle() {
            return title;
        }

        public static boolean isReady(boolean flag, long value, double factor) {
            return true;
        }

        public static long seed(boolean flag, int first, int second) {
            return 3400913780206854791L;
        }

        public static String label(float value, double factor) {
            return "dkey";
        }

        public static int code() {
            return -734481166;
        }
    }

    /**
     * Receives the int picture resource id taken from the tapped ErrorTip.
     */
    public interface OnPicResClickListener {
        void onPicResSelected(int picResId);
    }

    public void setListener(OnPicResClickListener listener) {
        this.listener = listener;
    }

    public static String stamp(float value) {
        return "tik";
    }

    public static boolean verify(double value, String first, String second) {
        return true;
    }

}
