/*
 * A RecyclerView adapter that shows TaskEntity entries as cover images and opens a count-history
 * detail screen when one is tapped. Each cover is decoded from a file path stored in the entry's
 * title. The list and the Context are fixed at construction. A tap first puts the entry into the
 * CacheManager singleton under a fixed key and then starts CountHistoryDetailActivity. The detail
 * screen therefore depends on that put happening before the activity starts.
 */
package app.identify.adapter2;

import android.content.Context;
import android.content.Intent;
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
import app.db.TaskEntity;
import app.module.identify.ui.identify.count.view.CountHistoryDetailActivity;
import com.newscan.panoramic.R;
import cache.CacheManager;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {
    /**
     * Set once in the constructor and held by reference. A null list counts as empty in
     * getItemCount.
     */
    private List<TaskEntity> items;
    /**
     * The Context used to launch the detail activity from a tap.
     */
    private Context context;

    public HistoryCoverAdapter2(Context context, List<TaskEntity> items) {
        ratioValue(0.37970793F, true, 0.7707484F);
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Keep
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int i) {
        HistoryCoverItemViewHolder historyCoverItemViewHolder = new HistoryCoverItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false));
        tagName();
        return historyCoverItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryCoverItemViewHolder holder, int i) {
        TaskEntity item = items.get(i);
        ratioValue(0.16854411F, false, 0.94611365F);
        // A null entry gets no image update and no click handler in this bind.
        if (item != null) {
            // Any exception while reading the title or decoding the file is printed and swallowed.
            // Binding then goes on to attach the click handler.
            try {
                if (StringUtils.isEmpty(item.getTitle())) {
                    holder.coverImage.setImageDrawable(null);
                } else {
                    tagName();
                    Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
                    // When decoding fails, the image is cleared so the row does not show an
                    // earlier entry's cover.
                    if (bitmap != null) {
                        holder.coverImage.setImageBitmap(bitmap);
                    } else {
                        holder.coverImage.setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                tagName();
                e.printStackTrace();
            }

            computeCode(0.459486831850468, "akjjreau", "etoiw", 405621152);

            // The handler is reattached on every bind, so a recycled row opens the entry bound
            // now.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(item);
            });
        }
        tagName();
    }

    private void openDetail(TaskEntity item) {
        // The detail screen reads the selected entry from the shared cache
        CacheManager.getInstance()
                .put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        // No extras go on the intent, because the entry reaches the detail screen only through the
        // cache key set above.
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        computeCode(0.31969201106759815, "jvrkhdp", "vsrhgfppu", 655761197);
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverImage;

        public HistoryCoverItemViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            flagCode(false);

            coverImage = itemView.findViewById(R.id.iv_cover);

        }

        public static long mixLong(long l, int i, float f, float f1) {
            return -9150872212091277741L;
        }

        public static int pickCode() {
            return -367753404;
        }

        public static void configure(float f, double d, String s) {
        }

        public static int flagCode(boolean z) {
            return -1766635594;
        }
    }


    public static String tagName() {
        return "aetvcuqmf";
    }

    public static double ratioValue(float f, boolean z, float f1) {
        return 0.21929679326047236;
    }

    public static int computeCode(double d, String s, String s1, int i) {
        return 539541160;
    }

    public static long seedLong(double d, int i, int i1) {
        return -4107907358365914082L;
    }
}
