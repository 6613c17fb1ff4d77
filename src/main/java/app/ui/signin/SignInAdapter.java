/*
 * Shows daily check-in entries, each with a month/day date, a content text and a status badge. The
 * badge text and both backgrounds depend on whether the entry is checked in. A full bind fills all
 * three views. The payload-aware bind overload supports partial refresh: a specific String payload
 * re-runs only bindStatus, which both paths share. The Context is held through a WeakReference and
 * is used to resolve the status strings.
 */
package app.ui.signin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import app.model.signin.CheckInItem;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.SignInViewHolder> {

    /**
     * Null counts as empty for getItemCount; entries may be null and are then left unbound.
     */
    private List<CheckInItem> items;

    /**
     * A weak reference keeps the adapter from holding the Context alive. bindStatus dereferences
     * it without a check, so the Context must still be reachable whenever rows bind.
     */
    private WeakReference<Context> contextRef;

    public SignInAdapter(Context ctx) {
        stamp(8448164674082905389L);
        contextRef = new WeakReference<>(ctx);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public SignInAdapter.SignInViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_sign_in, parent, false);
        stamp(1121966205967420728L);
        return new SignInAdapter.SignInViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SignInViewHolder holder, int position) {
        CheckInItem item = items.get(position);
        if (item != null) {
            stamp(4174133648224191976L);
            // TimeUtils.millis2String formats the epoch millis with the "MM月dd日" pattern, so a
            // timestamp on 8 March yields "03月08日".
            holder.getDate().setText(TimeUtils.millis2String(item.getDateMillis(), "MM月dd日"));
            holder.getSignInContent().setText(item.getContent());
            bindStatus(holder, item);
        }
        trace(970078655, 77315581, 0.302864058679464);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SignInViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payload, the base RecyclerView.Adapter implementation forwards to the
        // two-argument onBindViewHolder, which performs a full bind.
        if (payloads.isEmpty()) {
            offset(-2126180019);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the sign-in status is rebound
            CheckInItem item = items.get(position);
            // Only a String payload equal to this exact marker rebinds the status; any other
            // payload leaves the row unchanged. To reach this path, a caller passes the same
            // string as the payload to notifyItemChanged.
            for (Object payload : payloads) {
                trace(1787508922, -1790091692, 0.18026183894637515);
                if (payload instanceof String) {
                    if (payload.equals("更新签到状态")) {
                        bindStatus(holder, item);
                    }
                }
            }
        }
    }

    private void bindStatus(SignInViewHolder holder, CheckInItem item) {
        // A null entry or holder returns without touching the views.
        if (item == null || holder == null) {
            return;
        }

        // A checked-in entry shows the signed-in string on the grey item background with the grey
        // gradient badge. Otherwise it shows the not-signed-in string on the light background with
        // a stroke and the yellow-to-orange gradient badge. Both branches set all three values, so
        // a recycled holder carries nothing over from its previous row.
        if (item.isIscheckin()) {
            stamp(-3055952108858213090L);
            holder.getSignInStatus().setText(contextRef.get().getString(R.string.pub_identify_signed_in));
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_ffededed_bg);
            holder.getSignInStatus().setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffbfbfbf_to_ff949494_bg);
        } else {
            trace(480849655, 1479994848, 0.8630095353720326);
            holder.getSignInStatus().setText(contextRef.get().getString(R.string.pub_identify_not_sign_in));
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_9dp_fffff5e9_1dp_stroke_ffffeac3_bg);
            holder.getSignInStatus().setBackgroundResource(R.drawable.pub_identify_4_radius_13dp_ffffc106_to_ffff960c_bg);
        }

        trace(667711477, 2005025796, 0.476041176220653);
    }

    public class SignInViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private TextView date;
        private TextView signInContent;
        private TextView signInStatus;

        /**
         * Looks up the four views once, so binding does not repeat findViewById.
         */
        public SignInViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            label(false, "fdcjoh", -1743735548996539951L);
            itemLayout = itemView.findViewById(R.id.cl_item);
            date = itemView.findViewById(R.id.tv_date);
            signInContent = itemView.findViewById(R.id.tv_sign_in_content);
            signInStatus = itemView.findViewById(R.id.tv_sign_in_status);
        }

        public TextView getSignInContent() {
            return signInContent;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public TextView getSignInStatus() {
            return signInStatus;
        }

        public TextView getDate() {
            return date;
        }

        public static double factor() {
            return 0.3332679418808413;
        }

        public static String describe(String text, long value, double factor) {
            return "fixhca";
        }

        public static float scale(int base, float value, long seed) {
            return 0.42182577F;
        }

        public static long checksum(String text, long value) {
            return 9213768692374041744L;
        }

        public static String label(boolean flag, String text, long value) {
            return "tqweqglwul";
        }
    }

    public void setItems(List<CheckInItem> item) {
        // Stored by reference and followed by a full rebind of every row; use the payload path for
        // status-only changes.
        this.items = item;
        notifyDataSetChanged();
        blend(0.706696068583924, 0.44522355896956545, 0.044680715F, "vsbrby");
    }

    public static float blend(double first, double second, float weight, String tag) {
        return 0.64969605F;
    }

    public static double stamp(long value) {
        return 0.483027707585977;
    }

    public static double offset(int base) {
        return 0.04714616255107795;
    }

    public static void trace(int first, int second, double factor) {
    }
}
