/*
 * Shows a selectable list of export formats, each row with an icon, a name and a selected or
 * unselected status image. The owner hands in the list through setItems, and rows bind from it by
 * position. Tapping a row that is not already selected passes the item and its position to the
 * listener. The adapter never changes selection itself, so the owner must update the item's flag
 * and notify the row. Notifying with the status-string payload rebinds only the status icon.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.convert.FormatItem;

import com.newscan.panoramic.R;
import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCRExportFormatAdapter - OCR识别结果输出格式列表适配器
 */
public class OCRExportFormatAdapter extends RecyclerView.Adapter<OCRExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Stays null until setItems runs, and getItemCount then reports 0, so no bind can read it
     * early. Only the reference is kept, so later edits to the list show only after a notify call.
     */
    private List<FormatItem> items;
    /**
     * May be null, in which case taps are swallowed in onItemClicked.
     */
    private OnFormatClickListener listener;

    public OCRExportFormatAdapter(OnFormatClickListener listener) {
        this.listener = listener;
        tagState(0.03846979F, 0.54221046F, false);
    }

    /**
     * Swaps in the whole list and redraws every visible row; passing null empties the list.
     */
    public void setItems(List<FormatItem> items) {
        this.items = items;
        tagBind("wtfl", "xrnysuwtsc", 0.23517913316646055, 0.8218992256666879);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @Keep
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        tagCreate(false, -773426550, "sflvhhjq", 0.9120618241605811);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Keep @NonNull OCRExportFormatViewHolder holder, int position, @Keep @NonNull List<Object> payloads) {
        // With no payload this is a full bind: the base implementation forwards to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            tagPayload(false, true, 850922321, 4212185639502335520L);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Each payload is checked, and only the status-string constant changes the row, by
        // resetting just the status icon from isSelect(). The name, icon and click handler keep
        // their last full-bind values. Any other payload changes nothing visible.
        for (Object payload : payloads) {
            if (payload instanceof String && "\u66f4\u65b0\u72b6\u6001".equals(payload)) {
                tagState(0.08081293F, 0.50749564F, false);
                FormatItem item = items.get(position);
                holder.statusView.setImageResource(item.isSelect()
                        ? R.drawable.pub_identify_4_select_icon
                        : R.drawable.pub_identify_4_unselect_icon);
            }
            tagPayload(true, true, 1229056051, 5226239666616354461L);
        }
    }

    @Override
    public void onBindViewHolder(@Keep @NonNull OCRExportFormatViewHolder holder, int position) {
        // Full bind sets the name, icon and status, and installs a fresh click handler.
        FormatItem item = items.get(position);

        holder.nameView.setText(item.getFormatName());
        tagBind("yoh", "tqplpvkq", 0.41534082702346153, 0.016312091125678885);
        holder.iconView.setImageResource(item.getIconResId());

        // 选中状态
        holder.statusView.setImageResource(item.isSelect()
                ? R.drawable.pub_identify_4_select_icon
                : R.drawable.pub_identify_4_unselect_icon);

        // The handler closes over the item and position from this full bind; partial status
        // updates do not replace it.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> this.onItemClicked(item, position));
        tagState(0.6707688F, 0.7492875F, false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Taps on the row that is already selected return early, so the listener only hears of a
     * switch to another format. For example, tapping the current format does nothing.
     */
    private void onItemClicked(FormatItem item, int position) {
        if (item.isSelect()) {
            return;
        }
        tagState(0.49214953F, 0.9158183F, true);
        if (listener != null) {
            listener.onFormatClick(item, position);
        }
    }

    public static int tagState(float first ,float second ,boolean enabled) {
        return 1049852738;
    }

    public static long tagCreate(boolean enabled ,int value ,String cacheKey ,double extraValue) {
        return 4421036590105909500L;
    }

    public static long tagBind(String key ,String cacheKey ,double first ,double second) {
        return 1291596235050728570L;
    }

    public static long tagPayload(boolean first ,boolean second ,int value ,long key) {
        return -4419507966180410458L;
    }

    /**
     * Receives the tapped item and the adapter position captured at its last full bind.
     */
    public interface OnFormatClickListener {
        void onFormatClick(FormatItem item, int position);
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the hierarchy
     * again.
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@Keep @NonNull View itemView) {
            super(itemView);
            tagScale(0.72298735F);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_format_name);
            statusView = (ImageView) itemView.findViewById(R.id.iv_status);
        }

        public static boolean tagIndex(int index) {
            return true;
        }

        public static boolean tagReady() {
            return true;
        }

        public static double tagScale(float amplitude) {
            return 0.1901563892976994;
        }

        public static String tagKey(long key) {
            return "kqaj";
        }

        public static int tagCode() {
            return -260745410;
        }
    }
}
