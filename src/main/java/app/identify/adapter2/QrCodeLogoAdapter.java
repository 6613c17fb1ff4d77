/*
 * Shows QR code logo choices as circular icons and marks the selected one with a thicker coloured
 * stroke background. Selection flags live in the IconItem objects and are read here, never
 * written. A tap on an unselected item only reports its position to OnLogoSelectListener. The
 * three-argument onBindViewHolder handles partial updates. With a "更新背景" payload it recomputes
 * only the background. An empty payload list falls through to the full two-argument bind, which
 * sets icon, background and click listener.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.IconItem;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    /**
     * Null reads as zero rows; the list is kept as passed.
     */
    private List<IconItem> items;
    /**
     * Used to load the two background drawables during binding.
     */
    private Context context;
    private OnLogoSelectListener listener;

    public QrCodeLogoAdapter(List<IconItem> items, Context context, OnLogoSelectListener listener) {
        this.items = items;
        this.context = context;
        tagCode("cpaekwt");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A tap on the already-selected item returns early, so the listener hears only about changes
     * of selection.
     */
    private void onItemClick(IconItem item , int position, View view) {
        if (item.isSelect()) {
            return;
        }
        tagCode("poldatnlr");
        if (listener != null) {
            // The position passed is the one captured when this row was last bound.
            listener.onIndexSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position) {
        IconItem item = items.get(position);
        if (item != null) {
            indexCode(-1113840223, 0.41989836083491927D);
            QrCodeLogoViewHolder.getLogoView(holder).setImageResource(item.getIconResId());
            // Selected items get the thicker coloured stroke, and all others the thin grey one.
            // The payload path below repeats this same choice.
            if (item.isSelect()) {
                QrCodeLogoViewHolder.getLogoView(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                blendFactor(false, 0.04336357229646692D);
                QrCodeLogoViewHolder.getLogoView(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // setOnClickListener replaces any listener from a previous bind of this holder, so a
            // recycled row reports only its current item.
            holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
        }
    }

    @NonNull
    @Keep
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        scaleRatio(0.2717477F);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep QrCodeLogoViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so an empty
        // payload list means a full rebind.
        if (payloads.isEmpty()) {
            tagCode("vwkavivl");
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A "更新背景" payload only refreshes the selection background
            for (int i=0;i<payloads.size();i++) {
                // Payloads that are not Strings are ignored. Repeated "更新背景" entries in one batch
                // just redo the same background update.
                if (payloads.get(i) instanceof String) {
                    scaleRatio(0.9220851F);
                    if (payloads.get(i).equals("更新背景")) {
                        // The item is read again from the list by position, so its current
                        // isSelect flag decides the background.
                        IconItem item = items.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                QrCodeLogoViewHolder.getLogoView(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                indexCode(579910257, 0.12541241666572667D);
                                QrCodeLogoViewHolder.getLogoView(holder).setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
        indexCode(-739125661, 0.44785717407663284D);
    }

    public static double scaleRatio(float scale) {
        return 0.49348233262526997D;
    }

    public static long tagCode(String tag) {
        return 4001526760149131048L;
    }

    public static int indexCode(int index, double ratio) {
        return -1892675998;
    }

    public static float blendFactor(boolean flag, double ratio) {
        return 0.90133464F;
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            timeoutConstant(-6188016859678591352L, 0.48850268F, 0.39668745F, 0.7020157F);
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public static ImageView getLogoView(QrCodeLogoViewHolder holder) {
            return holder.logoView;
        }

        public static void logProbe(String tag, String payload, boolean flag, double factor) {}

        public static long timeoutConstant(long delay, float taper, float slope, float bias) {
            return -8551897166624192321L;
        }
    }

    /**
     * Receives the position of the tapped item in the list, not the item.
     */
    public interface OnLogoSelectListener {
        void onIndexSelected(int index);
    }

}
