/*
 * Fills a grid of type cards from GridItem entries and forwards a card click to
 * OnTypeSelectedListener as that entry's type. Each entry supplies its own layout, column span,
 * icon, texts and background. getItemViewType returns the entry's view type, and
 * onCreateViewHolder inflates that value as a layout id, so every entry's view type must be a
 * layout resource. The holder looks up each optional view, any of which may be missing from a
 * given layout, and clones the root ConstraintLayout's constraints; binding edits that
 * ConstraintSet and applies it back. displayMode, fixed at construction, picks which background,
 * title colour and title-image rules run.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.GridItem;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类型列表adapter
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    /**
     * Entries in display order; null counts as an empty list.
     */
    private List<GridItem> items;

    //白底视图还是彩色背景视图
    private int displayMode = 1;

    /**
     * The fragment is held weakly and is read only to look up colour resources while binding.
     */
    private WeakReference<Fragment> fragmentRef;

    private OnTypeSelectedListener listener;

    /**
     * displayMode selects the styling branch in onBindViewHolder; values other than 2, 3, 5 and 6
     * get only the common steps after it.
     */
    public IdentifyTypeAdapter(Fragment fragment, int displayMode, OnTypeSelectedListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.displayMode = displayMode;
        this.listener = listener;
    }


    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 条目被点击时触发
     */
    private void onItemClick(GridItem item) {
        // With no listener a click does nothing.
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // With no entries the base view type is returned, but there are then no rows to inflate.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        //处理ViewType跨度（也就是占的item数量）
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set on the
        // RecyclerView when the adapter attaches; a manager set later keeps its own lookup.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Each entry's span is the number of grid columns it fills; for example, span 2 in
                // a four-column grid takes half a row.
                @Override
                public int getSpanSize(int position) {
                    //设置每个item跨列数
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @NonNull
    @Keep
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is the entry's getViewType value, used directly as the layout resource to
        // inflate.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyTypeViewHolder holder, int position) {
        GridItem item = items.get(position);

        // Mode 3 gives a white title and puts the entry's background drawable on the root layout.
        if (displayMode == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }

            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }

        } else if (displayMode == 2) {
            if (holder.rootLayout != null) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Mode 2 sets the icon's aspect ratio string to 349:199 for type 7 and 236:208
                // otherwise, and applies it here; the shared apply further down then runs again.
                if (holder.getConstraints() != null) {
                    if (item.getType() == 7) {
                        holder.getConstraints().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraints().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraints().applyTo(holder.rootLayout);
                }
            }

        } else if (displayMode == 5) {
            // Mode 5 gives types 11, 8 and 7 a white title and every other type the ff222222
            // colour.
            if (item.getType() == 11  || item.getType() == 8) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else if (item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }

            // Image-background entries draw their background into bgView and show a title image
            // whose width percent and aspect ratio come from the entry; these edits reach the
            // layout only at the applyTo call below.
            if (item.isImgBg()) {
                if (holder.getBgView() != null) {
                    holder.getBgView().setImageResource(item.getBgResId());
                }

                if (holder.getTitleImageView() != null) {
                    holder.getTitleImageView().setImageResource(item.getImgTitleResId());
                    if (holder.getConstraints() != null) {
                        holder.getConstraints().constrainPercentWidth(holder.getTitleImageView().getId(), item.getTitleWidthPercent());
                        holder.getConstraints().setDimensionRatio(holder.getTitleImageView().getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                // Otherwise a zero background id is skipped, so the layout keeps the background it
                // already has.
                if (holder.rootLayout != null && item.getBgResId() != 0) {
                    holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }else if(displayMode == 6){
            // Mode 6 only sets the background, again skipping a zero id.
            if (holder.rootLayout != null && item.getBgResId() != 0) {
                holder.rootLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }

        // The label's visibility is set for both cases because the holder's ConstraintSet outlives
        // recycling; without the GONE branch, a holder that once showed type 11 would keep the
        // label.
        if(item.getType() == 11){
            if(holder.getNewLabelView()!=null && holder.getConstraints()!=null){
                holder.getConstraints().setVisibility(holder.getNewLabelView().getId(), View.VISIBLE);
            }
        }else{
            if(holder.getNewLabelView()!=null && holder.getConstraints()!=null){
                holder.getConstraints().setVisibility(holder.getNewLabelView().getId(), View.GONE);
            }
        }

        // All constraint edits above, including label visibility and title-image sizing, reach the
        // layout only through this call; rootLayout is non-null here because constraints is
        // created only when it exists.
        if (holder.getConstraints() != null) {
            holder.getConstraints().applyTo(holder.rootLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }


        // The lambda captures the entry bound at this position, so a click reports that entry's
        // type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> IdentifyTypeAdapter.this.onItemClick(item));
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;

        public ConstraintLayout rootLayout;

        /**
         * Cloned from rootLayout once, when the holder is created; it stays null when the layout
         * has no cl_parent, which turns off every constraint edit during binding.
         */
        private ConstraintSet constraints;

        private TextView newLabelView;

        private ImageView bgView;
        private ImageView titleImageView;

        public IdentifyTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);

            if (rootLayout != null) {
                constraints = new ConstraintSet();
                constraints.clone(rootLayout);
            }
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public TextView getNewLabelView() {
            return newLabelView;
        }

        public ImageView getBgView() {
            return bgView;
        }

        public ImageView getTitleImageView() {
            return titleImageView;
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }


}
