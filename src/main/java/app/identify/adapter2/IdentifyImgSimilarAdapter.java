/*
 * Shows a list of similar-image results, each row with a cover picture, a name and a similarity
 * label built from the item's score. The list arrives through setSimilarItems, which redraws every
 * row. onBindViewHolder then fills each row and wires two click targets. Both clicks go through
 * private handlers that call the registered OnBaikeClickListener only when the item has baike
 * info, passing either the image URL or the name and description.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.identify.guide.RoundImageView;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {
    private List<CommonResultBean> similarItems;
    /**
     * Held weakly so the adapter does not keep the context alive; it is read only to fetch the
     * similarity label, and the label is left out once the context is gone.
     */
    private WeakReference<Context> contextRef;
    private OnBaikeClickListener listener;
    public IdentifyImgSimilarAdapter(Context context){
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Turns a fraction into a percentage with at most two decimals and no trailing zeros, e.g. 0.8
     * gives "80%" and 0.125 becomes 12.5, giving "12.5%".
     */
    private String formatScore(double score){
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(score * 100) + "%";
    }

    /**
     * Swaps in the new list reference and redraws all rows; null is accepted and shows zero rows.
     */
    public void setSimilarItems(List<CommonResultBean> similarItems) {
        this.similarItems = similarItems;
        notifyDataSetChanged();
    }

    public void setOnBaikeClickListener(OnBaikeClickListener listener){
        this.listener = listener;
    }

    /**
     * Does nothing when the item has no baike info or no listener is set.
     */
    private void onImageClicked(CommonResultBean item){
        if(item.getBaike_info() != null && listener != null){
            listener.onImageUrl(item.getBaike_info().getImage_url());
        }
    }

    /**
     * Uses the same guards as onImageClicked, but reports the item name and the baike description
     * instead of the image URL.
     */
    private void onItemClicked(CommonResultBean item){
        if(item.getBaike_info() != null){
            if(listener != null){
                listener.onBaikeClicked(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    @Override
    public int getItemCount() {
        return similarItems == null ? 0 : similarItems.size();
    }

    @NonNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgSimilarViewHolder holder, int position) {
        CommonResultBean item = similarItems.get(position);

        // Shared by all three branches below: the default cover shows while loading, and images
        // are center-cropped.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();

        // A network image is loaded only when baike info exists and its URL is non-empty.
        // Otherwise the default cover drawable itself is loaded, which also replaces any image
        // left from a recycled row.
        if(item.getBaike_info() != null){
            if(!StringUtils.isEmpty(item.getBaike_info().getImage_url())){
                Glide.with(holder.coverView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item.getBaike_info().getImage_url())
                        .into(holder.coverView);
            }else {
                Glide.with(holder.coverView.getContext())
                        .applyDefaultRequestOptions(requestOptions)
                        .load(R.drawable.pub_identify_4_img_default_cover_2)
                        .into(holder.coverView);
            }
        }else {
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverView);
        }

        holder.nameView.setText(item.getName());
        StringBuilder builder = new StringBuilder();
        // Stays empty when the context is gone, so the text becomes just the percentage, e.g.
        // "80%" with no label in front.
        String similarityStr = "";
        if(contextRef != null && contextRef.get() != null){
            similarityStr = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        String scoreStr = formatScore(item.getScore());
        if(!StringUtils.isEmpty(similarityStr)){
            builder.append(similarityStr);
        }
        if(!StringUtils.isEmpty(scoreStr)){
            builder.append(scoreStr);
        }
        holder.scoreView.setText(builder);

        // The cover and the whole row get separate handlers, and both capture the bound item
        // rather than the position.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> onImageClicked(item));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));

    }

    public interface OnBaikeClickListener {
        /**
         * 跳转回调
         * @param name 图片名字
         * @param desc 图片描述
         */
        void onBaikeClicked(String name, String desc);

        /**
         * 图片点击
         * @param url 大图路径
         */
        void onImageUrl(String url);
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public TextView nameView;
        public TextView scoreView;
        public IdentifyImgSimilarViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            scoreView = itemView.findViewById(R.id.tv_similarity);
        }
    }
}
