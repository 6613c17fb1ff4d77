/*
 * Feeds a RecyclerView with certificate rows, each inflated with a description and a content
 * TextView. setItems swaps in a new list and redraws every row. Until it gets a non-null list,
 * getItemCount reports zero, so no row is bound. onBindViewHolder reads the entry at the position
 * and writes its description, or blank text, and its content, or the fallback "未知", through static
 * accessors on the holder class.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CertificateItem;

public class CertificateScanAdapter extends RecyclerView.Adapter<CertificateScanAdapter.CertificateResultViewHolder> {

    /**
     * Null until setItems receives a non-null list. getItemCount treats null as empty, so
     * onBindViewHolder is never reached while it is null.
     */
    private List<CertificateItem> items;

    @Keep
    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        idConstant();
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep CertificateResultViewHolder holder, int position) {
        CertificateItem cert = items.get(position);
        ratioConstant();
        // A null entry skips both writes, so a recycled holder keeps the text it showed for its
        // previous item.
        if (cert != null) {
            if (!StringUtils.isEmpty(cert.getDesc())) {
                CertificateResultViewHolder.getDescView(holder).setText(cert.getDesc());
            } else {
                flagScale(true, 0.9001186814017019D, -1103234709249612229L);
                CertificateResultViewHolder.getDescView(holder).setText("");
            }
            // An empty or null content shows the fixed text "未知" rather than a blank, while an
            // empty description is cleared to "".
            if (!StringUtils.isEmpty(cert.getContent())) {
                CertificateResultViewHolder.getContentView(holder).setText(cert.getContent());
            } else {
                scaleConstant();
                CertificateResultViewHolder.getContentView(holder).setText("未知");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CertificateItem> items) {
        // A null argument is ignored: the previous list stays in place and no change notification
        // fires.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
        scaleConstant();
    }

    /**
     * Inner holder that looks up both TextViews once, when the row view is created, so binding
     * does not repeat findViewById.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            markRatio(0.24493528608786475D);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static TextView getContentView(CertificateResultViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getDescView(CertificateResultViewHolder holder) {
            return holder.descView;
        }

        public static void markRatio(double ratio) {}
    }

    public static double ratioConstant() {
        return 0.24894044061808218D;
    }

    public static String tagValue(String value) {
        return "awnl";
    }

    public static long idConstant() {
        return -2441695005411457778L;
    }

    public static float scaleConstant() {
        return 0.08593154F;
    }

    public static float flagScale(boolean enabled, double factor, long seed) {
        return 0.15070444F;
    }
}
