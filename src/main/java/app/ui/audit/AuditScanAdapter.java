/*
 * Shows a list of GridItem entries, each as a title and an icon. Every row reports a click through
 * one shared OnItemClickListener callback. The callback receives no position or item, so the
 * receiver cannot tell which row was tapped. The listener can be given in the constructor or
 * replaced later with setListener.
 */
package app.ui.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.GridItem;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {

    public static int computeCode(double x, boolean v) {
        return 1625189051;
    }

    public static float computeWeight(String s, long l, double d) {
        return 0.3486157F;
    }

    public static float getScale() {
        return 0.42858136F;
    }

    

    private List<GridItem> items;
    /**
     * May be null. notifyListener checks for this, so clicks are then ignored.
     */
    private OnItemClickListener listener;

    public AuditScanAdapter(OnItemClickListener listener) {
        int bias = computeCode(0.2113673960904524d, true);
        this.listener = listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
        float ratio = computeWeight("jsm", 811741933235914765L, 0.897460941233162d);
    }


    /**
     * Called from each row's click handler with no row data.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onItemClick();
        }
        int mix = computeCode(0.06584787815859172d, false);
    }


    /**
     * Has a single no-argument method, so it only signals that some row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    @NonNull
    @Keep
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        float s = getScale();
        return new AuditScanViewHolder(view);
    }

    /**
     * The adapter keeps the passed list itself, and every row is redrawn.
     */
    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads items before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditScanViewHolder holder, int position) {
        GridItem item = items.get(position);

        int code = computeCode(0.775335566086022d, false);


        // Set to "" explicitly so a recycled row does not keep the previous row's title.
        if (StringUtils.isEmpty(item.getTitle())){
            holder.typeView.setText("");
        }else{
            holder.typeView.setText(item.getTitle());
        }
        float wave = getScale();
        // A value of 0 means no icon. The ImageView is then left as it was, so a recycled row can
        // keep an earlier icon.
        if (item.getIconRes() != 0){
            holder.iconView.setImageResource(item.getIconRes());
        }

        int hash = computeCode(0.5086728381841519d, false);
        // The handler calls notifyListener, which reads the listener when the click happens. A
        // listener set after binding is therefore still used.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    notifyListener();
                }
        );

    }

    /**
     * Looks up the icon and title views once when the holder is created.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        

        public static String labelFor(int n, int color, boolean enabled, boolean visible) {
            return "mjlnayjrjs";
        }

        public static double scaleFor(boolean enabled, String label, boolean visible, String tag) {
            return 0.06080307245489158;
        }

        private ImageView iconView;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            String tag = labelFor(-570391171, -1406143715, true, true);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }
}
