/*
 * Shows membership price options as fixed-width cards in a RecyclerView. setItems swaps the
 * PriceOption list and redraws every card. A full bind styles a card from the option's type, tag,
 * subscription and selection flag. A bind that carries one specific string payload restyles only
 * the selection colours. The selection flag lives in each PriceOption and is only read here. A tap
 * on a card reports its position to the CountListener set through setListener. Each holder keeps a
 * ConstraintSet cloned from its card, so visibility edits are batched and applied in one step.
 */
package app.identify.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.newscan.panoramic.R;
import app.shop.model.PriceOption;

import annotation.Keep;

import app.callbacks.CountListener;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * Written into every card's layout params on a full bind, so all cards share one width
     * whatever their content; the value is in pixels, as LayoutParams expects.
     */
    private int itemWidth;
    private List<PriceOption> items;
    private Context context;
    private CountListener listener;

    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    /**
     * Only forwards the position; with no listener set, taps are ignored.
     */
    private void onItemClick(int adapterPosition, View v) {
        if (listener != null) {
            listener.onCount(adapterPosition);
        }
    }

    /**
     * Returns the same list the adapter renders, so changes made through it show only after a
     * notify call.
     */
    public List<PriceOption> getItems() {
        return items;
    }

    public void setItems(List<PriceOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public MemberPriceAdapter.MemberPriceViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full rebind; RecyclerView's default three-argument method
        // forwards to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // Only this exact string triggers work, and other payloads leave the card
                    // untouched. The colours here must match those in the full bind, or a partial
                    // update and a full bind would style the same state differently.
                    if ("更新选中".equals(payload)) {
                        boolean select = items.get(position).isSelect();
                        if (select){
                            holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                            holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                        }else {
                            holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                            holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                            holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int position) {
        PriceOption info = items.get(position);
        // The cast holds only while itemLayout is the item's root view, attached directly to the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.itemLayout.setLayoutParams(layoutParams);
        // A null option leaves the card with its width set, but its text and styles stay as they
        // were before recycling; the click listener is still attached.
        if (info != null) {
            String tagName = info.getTag();
            holder.flag.setText(tagName);
            // The flag colour and badge background are reset to defaults first because types 3 and
            // 4 override them, and a recycled card would otherwise keep those overrides.
            holder.flag.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));
            if (StringUtils.isEmpty(tagName)) {
                holder.constraintSet.setVisibility(holder.flag.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.INVISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.INVISIBLE);
            } else {
                holder.constraintSet.setVisibility(holder.flag.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.bgImage.getId(), View.VISIBLE);
                holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
            }
            // The icon is hidden here whatever the tag, and only a type 2 option with a tag shows
            // it again below; GONE, unlike INVISIBLE, frees the icon's space in the layout.
            holder.constraintSet.setVisibility(holder.iconImage.getId(), View.GONE);
            // The type code picks the membership name: 1 day, 2 monthly, 3 annual, 4 weekly and 5
            // three-day. Any other value leaves the name blank.
            switch (info.getType()) {
                case 1:
                    holder.typeName.setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(tagName)) {
                        holder.constraintSet.setVisibility(holder.iconImage.getId(), View.VISIBLE);
                    }
                    holder.typeName.setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    holder.flag.setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.bgImage.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.typeName.setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    holder.typeName.setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    holder.typeName.setText("");
                    break;

            }
            // Applied after the switch so that the type 2 icon change is included.
            holder.constraintSet.applyTo(holder.itemLayout);
            boolean select = info.isSelect();
            if (select) {
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.averagePrice.setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.averagePrice.setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.priceLayout.setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }
            // A subscription option replaces the type name chosen above. It shows its trial
            // interval instead of a struck-through original price and hides the average price.
            if (info.getSubscribe() != null) {
                holder.typeName.setText(context.getString(R.string.pub_identify_subscribe_member));
                // setPaintFlags replaces the whole flag set, so this also clears any
                // strike-through left by an earlier non-subscription bind on this holder.
                holder.desc.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                holder.desc.setText(String.format(context.getString(R.string.pub_identify_trial_time), info.getSubscribe().getSubscribeInterval()));
                holder.constraintSet.setVisibility(holder.averagePrice.getId(), View.INVISIBLE);
                holder.averagePrice.setVisibility(View.INVISIBLE);
            } else {
                holder.desc.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.desc.setText(String.format(context.getString(R.string.pub_identify_member_original_price), info.getOriginalAmountToString()));
                String averagePrice = info.getAveragePrice();
                // An empty average price leaves the label blank but still visible.
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.averagePrice.setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    holder.averagePrice.setText("");
                }
                holder.averagePrice.setVisibility(View.VISIBLE);
            }
            // The span starts at index 1, so the symbol string is taken as one character. For
            // example, an amount text of five characters gives a string of length six, and indices
            // 1 to 6 are drawn at 24sp, converted to pixels because this AbsoluteSizeSpan
            // constructor takes pixels.
            String priceFormat = context.getString(R.string.pub_identify_rmb_symbol) + info.getAmountToString();
            SpannableString spannable = new SpannableString(priceFormat);
            // enlarge everything after the currency symbol
            spannable.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, priceFormat.length(), 0);
            holder.price.setText(spannable);
        }

        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView typeName, price, desc, averagePrice, flag;
        private ImageView bgImage, iconImage;
        private ConstraintSet constraintSet;
        private ConstraintLayout itemLayout;
        private LinearLayout priceLayout;

        public MemberPriceViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            priceLayout = itemView.findViewById(R.id.ll_price);
            typeName = itemView.findViewById(R.id.tv_member_type_name);
            price = itemView.findViewById(R.id.tv_member_price);
            desc = itemView.findViewById(R.id.tv_desc);
            averagePrice = itemView.findViewById(R.id.tv_average_price);
            flag = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            constraintSet = new ConstraintSet();
            // Cloned once per holder; each full bind edits this copy and applies it to itemLayout.
            constraintSet.clone(itemLayout);
        }
    }
}
