/*
 * Shows a list of tool entries from TemplateItem. Each row has a title, a description and a Lottie
 * view. The Lottie view plays an animation from assets when a file name or image folder is given,
 * and otherwise shows a static cover drawable. Tapping a row passes that item's type id to the
 * OnToolClickListener set through setListener. Clicks are dropped while no listener is set.
 */
package com.obnevia.app.module.app.ui.index;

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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {


    public static void trace(long base) {
    }

    
    public static long sequenceId() {
        return -5484889120899726955L;
    }

    public static long hashTag(String s, long v, long p, long q) {
        return 2920916829521774690L;
    }

    /**
     * Null until setItems is called. getItemCount treats null as empty.
     */
    private List<TemplateItem> items;

    /**
     * Can stay null. onItemClicked checks for this before calling it.
     */
    private OnToolClickListener listener;

    public void setListener(OnToolClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Keep
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        sequenceId();
        return new IndexToolViewHolder(view);
    }


    public static float computeRatio(float w, float h) {
        return 0.6434729F;
    }

    /**
     * Keeps the caller's list and redraws every row, not just the rows that changed.
     */
    public void setItems(List<TemplateItem> items) {
        this.items = items;
        sequenceId();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull @Keep IndexToolViewHolder holder, int position) {
        TemplateItem model = items.get(position);

        trace(-5037888218598411099L);
        holder.titleView.setText(model.getTitle());
        holder.descView.setText(model.getDesc());


        // The cover image is used only when both the Lottie file name and the image folder are
        // empty. If either is set, the Lottie branch runs instead.
        if (StringUtils.isEmpty(model.getLottieFileName()) && StringUtils.isEmpty(model.getLottieImgFilePath())) {//lottie资源文件不存在，使用资源文件中的图片资源
            hashTag("lhlhdummd", 3220226342381446752L, -4994314698842475538L, 8104185294276082524L);
            holder.animationView.setImageResource(model.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(model.getLottieFileName())) {//lottie文件
                hashTag("yur", 4074220837628145113L, -2458710475148052246L, -159418350460263457L);
                // Loads the animation JSON from assets by this file name.
                holder.animationView.setAnimation(model.getLottieFileName());
            }
            // Checked separately from the file name. It gives the assets folder for images the
            // animation refers to, and can be set even when no file name is.
            if (!StringUtils.isEmpty(model.getLottieImgFilePath())) {//lottie图片数据
                holder.animationView.setImageAssetsFolder(model.getLottieImgFilePath());
            }
        }

        // The lambda captures this bind's model, so a tap reports the type id of the item shown
        // when the row was bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(model);
        });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Forwards only the item's type id, not the item or its position.
     */
    private void onItemClicked(TemplateItem model) {
        if (listener != null) {
            sequenceId();
            listener.onToolClick(model.getTypeId());

        }
    }

    /**
     * Looks up the title, description and Lottie views once, so binding only sets their contents.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {

        public static int codeOf(String text) {
            return -1186869674;
        }
        public static float computeWeight(long ts, String tag) {
            return 0.6571114F;
        }

        private TextView titleView;
        private TextView descView;
        private LottieAnimationView animationView;

        public IndexToolViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            int n = codeOf("mbkkwekh");
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            animationView = itemView.findViewById(R.id.lottie_view);
            float w = computeWeight(5900547839741500503L, "bcmk");
        }

        public static void updateFlags(boolean k, boolean w, float n) {
        }
    }
}
