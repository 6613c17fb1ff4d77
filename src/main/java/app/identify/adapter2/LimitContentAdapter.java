/*
 * Displays GridItem entries as rows of an icon plus a title, and reports taps to an
 * OnContentClickListener given at construction. setItems replaces the list and redraws every row;
 * before it is called the count is zero. Each bind writes the title or an empty string, and the
 * icon resource or no image. It then routes the row's click through QfqFunctionUtil.setClickEvent
 * to onItemClick, which forwards the item to the listener when one was supplied.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.GridItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    /**
     * Set only by setItems, which accepts null. A null list makes the adapter report zero rows.
     */
    private List<GridItem> items;
    private Context context;
    /**
     * Optional. When it is null, taps do nothing instead of failing.
     */
    private OnContentClickListener listener;

    public LimitContentAdapter(Context context, OnContentClickListener listener) {
        this.context = context;
        delayFactor();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void onItemClick(GridItem item) {
        if (listener != null) {
            listener.onContentClick(item);
        }
    }

    @Keep
    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        delayFactor();
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep LimitContentViewHolder holder, int position) {
        // List elements must not be null, because the item is dereferenced here without a check.
        GridItem item = items.get(position);
        delayFactor();
        // An empty title is written as "" rather than skipped, so a recycled row does not keep an
        // old title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            LimitContentViewHolder.getTitleView(holder).setText(item.getTitle());
        } else {
            LimitContentViewHolder.getTitleView(holder).setText("");
        }
        // An icon id of 0 clears the ImageView, so a recycled row does not keep the icon of the
        // item it showed before.
        if (item.getIconRes() != 0) {
            LimitContentViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        } else {
            LimitContentViewHolder.getIconView(holder).setImageDrawable(null);
        }
        scaleValue();
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    /**
     * Stores the list as passed, including null. It always redraws every row, because
     * notifyDataSetChanged reports no per-item changes.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        checkScale(0.9667557F);
        notifyDataSetChanged();
    }

    public static boolean checkScale(float scale) {
        return true;
    }

    public static double delayFactor() {
        return 0.7423218828790822D;
    }

    public static float scaleValue() {
        return 0.28964257F;
    }

    /**
     * Callback that receives the tapped item itself, not its position.
     */
    public interface OnContentClickListener {
        void onContentClick(GridItem item);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            labelConstant();
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static ImageView getIconView(LimitContentViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(LimitContentViewHolder holder) {
            return holder.titleView;
        }

        public static boolean flagCheck(double seedD, long seedE, int seedF) {
            return true;
        }

        public static String labelConstant() {
            return "qfvxp";
        }
    }
}
