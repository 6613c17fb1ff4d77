/*
 * Shows a list of identify types, each with an icon and a name, and gives the selected one a
 * highlighted border. Selection lives in each TypeBean's isSelected flag, which the adapter only
 * reads. A click reports the row position to the OnTypeClickListener. The payload form of
 * onBindViewHolder lets the caller refresh just the borders after changing those flags.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.TypeBean;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder>{
    private List<TypeBean> typeItems;
    private OnTypeClickListener listener;

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up after a
     * notify call.
     */
    public IdentifyImgTypeAdapter(List<TypeBean> typeItems){
        this.typeItems = typeItems;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener){
        this.listener = listener;
    }

    private void onItemClicked(int position){
        if(listener != null){
            listener.onTypeClicked(position);
        }
    }

    @Override
    public int getItemCount() {
        return typeItems == null ? 0 : typeItems.size();
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position) {
        TypeBean item = typeItems.get(position);
        // Uses the highlighted border for the selected type and the thin stroked border otherwise;
        // the payload path below repeats this choice.
        if(item.isSelected()){
            holder.itemContainer.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        }else {
            holder.itemContainer.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.typeIconView.setImageResource(item.getTypeIconResId());
        holder.typeNameView.setText(item.getTypeName());

        // Captures the position at bind time, and that value is what onTypeClicked receives.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(position));
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class falls back to the full bind above.
        if(payloads == null || payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // Only the exact string payload checked here is acted on, and it changes only the
            // border, leaving the icon, name and click handler as they were. Other payloads are
            // ignored and do not cause a full bind.
            for(Object payload : payloads){
                if(payload instanceof String){
                    if(payload.equals("更新背景")){
                        TypeBean item = typeItems.get(position);
                        if(item.isSelected()){
                            holder.itemContainer.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        }else {
                            holder.itemContainer.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        }
    }

    public interface OnTypeClickListener {
        /**
         * 点击回调
         * @param position 对应位置
         */
        void onTypeClicked(int position);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemContainer;
        private ImageView typeIconView;
        private TextView typeNameView;

        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.cl_item);
            typeIconView = itemView.findViewById(R.id.iv_type_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
