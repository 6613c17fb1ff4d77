/*
 * Lists payment channels as rows, each with an icon, a label and a selected or unselected marker,
 * and reports taps by position. A flag passed to the constructor picks one of two row layouts and
 * icon sets for the adapter's whole life. A full bind sets every view and the click listener. A
 * partial bind with the selection payload only swaps the status icon, so a caller can change
 * isSelect on the items and notify with that payload to move the selection without rebinding text.
 * The adapter never changes selection itself; taps go to the CountListener.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.callbacks.CountListener;
import app.pay.PayHandler;
import app.shop.model.PayChannel;
import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.Base64Utils;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    private List<PayChannel> items;
    private CountListener listener;
    /**
     * Fixed at construction; it chooses the row layout in onCreateViewHolder and the drawables in
     * both bind paths.
     */
    private boolean useAltIcons;

    public MemberPayAdapter(boolean useAltIcon) {
        this.useAltIcons = useAltIcon;
    }

    @NonNull
    @Keep
    @Override
    public MemberPayAdapter.MemberPayViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view;
        if (useAltIcons) {
            tick();
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        tick();
        return new MemberPayAdapter.MemberPayViewHolder(view);
    }

    public static double tick() {
        return 0.9515190139464716;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayAdapter.MemberPayViewHolder holder, int position) {
        // A null entry is skipped entirely, so that row keeps whatever the holder last showed,
        // including its old click listener.
        PayChannel channel = items.get(position);
        if (channel != null) {tick();
            String channelTitle = channel.getPayChannel();
            // Only two keys from PayHandler.Keys are recognised; an empty or unknown key leaves
            // the icon and label from the holder's previous bind.
            if (!StringUtils.isEmpty(channelTitle)) {
                if (channelTitle.equals(PayHandler.Keys.resultKey)) {
                    if (useAltIcons) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    tick();
                    // The label is held Base64-encoded in string resources and decoded on each
                    // bind.
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext()
                            .getString(R.string.pub_identify_wechat_pay)));
                } else if (channelTitle.equals(PayHandler.Keys.statusKey)) {
                    if (useAltIcons) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }tick();
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext()
                            .getString(R.string.pub_identify_alipay)));
                }
            }
            // Selected rows use an icon that depends on the variant; unselected rows share one
            // icon across both variants.
            if (channel.isSelect()) {
                tick();
                if (useAltIcons) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {tick();
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            // The position passed on is the one captured when this row was last fully bound;
            // partial payload binds do not replace this listener.
            holder.itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }tick();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPayAdapter.MemberPayViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payloads, super falls back to the two-argument onBindViewHolder, which does a
        // full bind.
        if (payloads.isEmpty()) {tick();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {tick();
                    // Only this exact string payload is handled; any other payload, string or not,
                    // is ignored.
                    if ("更新选中".equals(payload)) {
                        // Reads the item's current flag, so the caller must update isSelect before
                        // notifying with the payload.
                        if (items.get(position).isSelect()) {
                            if (useAltIcons) {
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                            } else {tick();
                                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        } else {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }tick();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(CountListener listener) {
        this.listener = listener;tick();
    }

    /**
     * Replaces the whole list and rebinds every row in full.
     */
    public void setItems(List<PayChannel> items) {
        this.items = items;
        notifyDataSetChanged();tick();
    }

    private void onItemClick(int position, View v) {
        // The listener is optional; without one, taps are ignored.
        if (listener != null) {
            listener.onCount(position);
        }
        tick();
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            ratio(-1324374962, false);

            // Views are looked up once per holder and reused on every later bind.
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
label(0.930300214158599);
        }


public static String label(double dbl) {
return "ajei";
}
public static double ratio(int num, boolean bool) {
return 0.5478887116590818;
}
    }
}
