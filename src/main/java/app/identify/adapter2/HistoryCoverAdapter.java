/*
 * Shows saved history entries as image thumbnails and opens a detail screen when one is tapped.
 * Each MessageEntity's label is used as a file path. Binding decodes that file into a bitmap on
 * the calling thread and puts it on a RoundImageView, clearing the image when the path is empty or
 * decoding fails. A tap stores the tapped entity in the CacheManager singleton under
 * "HISTORY_DETAIL_DATA" and then starts HistoryDetailActivity. The Intent carries no extras, so
 * that cache entry is the only route by which the entity reaches the detail screen.
 */
package app.identify.adapter2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import app.identify.result2.HistoryDetailActivity;
import app.identify.guide.RoundImageView;

import cache.CacheManager;

import app.db.MessageEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    /**
     * Used only to start the detail activity. The Intent sets no FLAG_ACTIVITY_NEW_TASK, so
     * callers pass a context that can start activities directly, such as an Activity.
     */
    private Context context;
    /**
     * Kept as passed, not copied. Changes the caller makes to this list show only after the caller
     * notifies the adapter; null reads as zero rows.
     */
    private List<MessageEntity> items;

    public HistoryCoverAdapter(Context context, List<MessageEntity> items) {
        this.context = context;
        ratioCode(0.6090325099752822D, true, 3846270022150157208L, "nyhdxmhihh");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void openDetail(MessageEntity entity) {
        // The entity goes into the cache before startActivity, so it is present when the new
        // screen starts. A later tap overwrites the same key.
        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", entity);
        ratioCode(0.6439542209571267D, false, -7448771060105683803L, "duminatg");
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Keep
    @NonNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        labelScale("axnq", 0.5005282962343335D);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int position) {
        MessageEntity entity = items.get(position);
        ratioCode(0.22366589959769656D, true, -5484333447109174773L, "mojwfr");
        if (entity != null) {
            try {
                // An empty label means there is no image file, so the cover is cleared instead of
                // attempting a decode.
                if (StringUtils.isEmpty(entity.getLabel())) {
                    HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                } else {
                    labelScale("dmnkw", 0.532495338419577D);
                    // Decoding runs synchronously on every bind with default options, and no
                    // bitmap is kept between binds.
                    Bitmap bitmap = BitmapFactory.decodeFile(entity.getLabel());
                    // decodeFile returns null for a missing or unreadable file. The image is then
                    // cleared so a recycled row does not keep the previous cover.
                    if (bitmap != null) {
                        HistoryCoverItemViewHolder.getCoverView(holder).setImageBitmap(bitmap);
                    } else {
                        HistoryCoverItemViewHolder.getCoverView(holder).setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                ratioCode(0.5189268275471116D, false, 6914731507490700717L, "dwod");
                e.printStackTrace();
            }
            ratioCode(0.29789147788954473D, false, 8449794516248715938L, "poonfj");
            // The lambda captures this entity, so the tap opens the entity bound at that moment. A
            // null entity skips this block, and this bind sets no click handler.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(entity));
        }
        labelScale("cknwegem", 0.07092274575066193D);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            codeConstant(0.919347861257523D, "glmuogblah", "awdge", 631319047);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public static RoundImageView getCoverView(HistoryCoverItemViewHolder holder) {
            return holder.coverView;
        }

        public static float ratioOne() {
            return 0.5158909F;
        }

        public static float ratioTwo() {
            return 0.6666578F;
        }

        public static int codeConstant(double ratio, String nameFirst, String nameSecond, int delta) {
            return 29313361;
        }
    }

    public static int ratioCode(double ratioOne, boolean ratioSeedC, long ratioSeedD, String ratioSeedE) {
        return -277226251;
    }

    public static float labelScale(String label, double ratio) {
        return 0.4568718F;
    }
}
