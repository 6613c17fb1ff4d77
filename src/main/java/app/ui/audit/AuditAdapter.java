/*
 * Shows a list of SettingEntity records as rows. Each row has an image loaded from a file path, a
 * date, a result name and a similarity percentage. setItems swaps in the list and redraws every
 * row. onBindViewHolder then fills each recycled AuditViewHolder field by field, and falls back to
 * default text or a default image whenever a value is missing.
 */
package app.ui.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.db.SettingEntity;
import com.newscan.panoramic.R;
import annotation.Keep;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    public static void logMetric(double delta, float weight, String tag) {
    }

    public static void trackFlags(boolean allowed, boolean active) {
    }

    public static double computeDelay(long id) {
        return 0.7871230999986651;
    }

    

    /**
     * Null until setItems is called. The adapter keeps the caller's list object itself.
     */
    private List<SettingEntity> items;

    @NonNull
    @Keep
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's root size itself against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }


    /**
     * Changes the caller makes to this list later are not shown until notifyDataSetChanged runs
     * again.
     */
    public void setItems(List<SettingEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditViewHolder holder, int position) {
        SettingEntity item = items.get(position);

        boolean flux = false;
        boolean ok = true;
        trackFlags(flux, ok);

        // Reset first because holders are recycled. Without this, a row with no image would keep
        // the previous row's bitmap.
        holder.imageView.setImageResource(R.drawable.pub_identify_4_defalut_img);

        if (!StringUtils.isEmpty(item.getName())) {
            // The name is used as a file path. A missing or unreadable file yields null, which
            // leaves the default image in place.
            Bitmap bitmap = ImageUtils.getBitmap(item.getName());
            if (bitmap != null) {//不为空
                flux = false;
                ok = false;
                trackFlags(flux, ok);
                holder.imageView.setImageBitmap(bitmap);
            }
        }

        // parentId is read as epoch milliseconds and formatted to a date only.
        String time = TimeUtils.millis2String(item.getParentId(), "yyyy-MM-dd");
        flux = true;
        ok = false;
        trackFlags(flux, ok);
        holder.timeView.setText(time);

        // Both null and empty values show the "unknown" string instead of a blank.
        if (StringUtils.isEmpty(item.getValue())) {//解析结果为空
            holder.nameView.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            flux = true;
            ok = false;
            trackFlags(flux, ok);
            holder.nameView.setText(item.getValue());
        }


        // A null ratio and a zero ratio both fall through to the placeholder text at the end. Any
        // other ratio is shown as a percentage and returns early.
        if (item.getRatio() == null) {
            double i = computeDelay(-7344074030844176980L);
        } else if (item.getRatio() == 0) {//识别结果缺失
            double k = computeDelay(-7344074030844176980L);
        } else {
            // "0.##" keeps at most two decimals and drops trailing zeros. For example, 0.8567
            // becomes 85.67 and shows as "85.67%", while 0.5 shows as "50%".
            DecimalFormat df = new DecimalFormat("0.##");
            String result = df.format(item.getRatio() * 100);
            holder.similarityView.setText(result + "%");
            // Returning here keeps the placeholder below from overwriting the percentage.
            return;
        }
        holder.similarityView.setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));

    }

    /**
     * Looks up each child view once at creation, so binding a row only sets values.
     */
    public class AuditViewHolder extends RecyclerView.ViewHolder {

        public static String buildLabel(float factor, long value) {
            return "gvjg";
        }

        

        public static int hashKey(String key, boolean mode, String salt, long seed) {
            return -1534020101;
        }

        public static boolean isReady() {
            return true;
        }

        public static void setProgress(float value) {
        }

        private ImageView imageView;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        public AuditViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            int hash = hashKey("hpy", false, "ukvhwyodvl", 6795557635491832539L);
            imageView = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            boolean flagValue = isReady();
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }
    }
}
