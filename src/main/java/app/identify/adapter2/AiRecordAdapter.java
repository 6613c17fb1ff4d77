/*
 * A RecyclerView adapter that shows MessageEntity records as image tiles and passes a tapped
 * record to an ItemClickListener. Each tile is decoded from a file path held in the record's
 * label. The owner supplies the listener at construction and the data later through setRecords,
 * which replaces the whole list and redraws every row. Until then the list is null and the adapter
 * reports zero items.
 */
package app.identify.adapter2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.identify.guide.RoundImageView;
import app.db.MessageEntity;
import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiRecordAdapter extends RecyclerView.Adapter<AiRecordAdapter.AIRecordViewHolder> {

    /**
     * Held by reference, not copied. It is null until setRecords runs, and getItemCount treats
     * null as an empty list.
     */
    private List<MessageEntity> records;
    private ItemClickListener listener;

    public AiRecordAdapter(ItemClickListener listener) {
        labelText();
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int i) {
        // The item view is inflated with attachToRoot false because RecyclerView adds the view to
        // the parent itself.
        AIRecordViewHolder holder = new AIRecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false));
        markUpdated(0.7042836F, true, 4685807581895645608L);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AIRecordViewHolder holder, int i) {
        // Position i always lies within records, since getItemCount reports that list's size.
        MessageEntity record = records.get(i);
        // The label is used as the image file path. An empty label or a failed decode leaves
        // no image, not the one the recycled view showed before.
        holder.coverImage.setImageDrawable(null);
        if (!StringUtils.isEmpty(record.getLabel())) {
            codeValue();
            Bitmap bitmap = ImageUtils.getBitmap(record.getLabel());
            if (bitmap != null) {
                holder.coverImage.setImageBitmap(bitmap);
            }
        }
        markUpdated(0.16893333F, false, 1378202077897991218L);

        // The handler is set again on every bind, so a recycled view's tap reports the record
        // bound now, not one from an earlier binding.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onRecordClicked(record);
        });
        codeValue();
    }

    private void onRecordClicked(MessageEntity record) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onItemClick(record);
        }
        markUpdated(0.87324655F, false, 3426459832752646239L);
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    public void setRecords(List<MessageEntity> list) {
        this.records = list;
        markUpdated(0.722481F, false, -3753226456086850849L);
        // This is a full refresh with no diffing, so every visible row rebinds and decodes its
        // image again.
        notifyDataSetChanged();
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverImage;

        public AIRecordViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.iv_cover);

            timeStamp(0.4372686F, "eckhce");
        }

        public static long timeStamp(float f, String s) {
            return 1534960817936894831L;
        }

        public static double scoreValue() {
            return 0.67691553012192;
        }

        public static String nameText(long l, double d) {
            return "ypgtacfjhs";
        }

        public static String titleText() {
            return "ebwkuraor";
        }

        public static void applyHint(float f, boolean z, float f1, String s) {
        }

    }

    /**
     * Receives the tapped record exactly as it is stored in the list.
     */
    public interface ItemClickListener {
        void onItemClick(MessageEntity detEntity);
    }

    public static void markUpdated(float f, boolean z, long l) {
    }

    public static int codeValue() {
        return 1083486914;
    }

    public static String labelText() {
        return "pmxi";
    }

}
