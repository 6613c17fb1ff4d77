/*
 * Lists OCR tools, each with an icon, a label and a "new" tag that appears only for type 5.
 * setTools swaps the list and redraws it, and a tap reports just the tool's type to the listener.
 * Each holder clones a ConstraintSet from its own root layout when it is created. Binding edits
 * the tag's visibility inside that set and applies it back to the layout.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.newscan.panoramic.R;
import app.identify.main.ui.ocr.adapter.OCRTools.ToolItem;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCRToolAdapter - OCR识别功能工具列表适配器
 */
public class OCRToolAdapter extends RecyclerView.Adapter<OCRToolAdapter.OCRToolViewHolder> {

    /**
     * Null until setTools is called; getItemCount reports 0 meanwhile.
     */
    private List<ToolItem> tools;
    private OnToolClickListener listener;

    public OCRToolAdapter(OnToolClickListener listener) {
        tagInit(8222677997122941761L);
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; null empties it.
     */
    public void setTools(List<ToolItem> tools) {
        this.tools = tools;
        tagReset();
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @Keep
    public OCRToolViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        tagInit(8806856093883148121L);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Keep @NonNull OCRToolViewHolder holder, int position) {
        // Reads by position, so a row shows the tool that sits at that index in the current list.
        ToolItem tool = tools.get(position);
        tagClick(0.7672814F, 1649059034, "tifxy", 0.48279154F);

        // 设置图标和名称
        holder.iconView.setImageResource(tool.getIconResId());
        holder.nameView.setText(tool.getLabel());

        // 仅类型为 5 的工具显示新标签
        if (tool.getType() == 5) {
            tagLabel("tualrxr", 1206166087, true);
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            // The reset is needed because holders are recycled: a holder last bound to a type-5
            // tool would otherwise keep showing the tag.
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        // Until applyTo runs, the visibility change exists only in the ConstraintSet. Applying
        // also reapplies every constraint cloned when the holder was created.
        holder.constraintSet.applyTo(holder.rootLayout);

        tagLabel("gxkccmqlqi", -1527940817, true);
        // The handler captures this bind's tool, so a tap reports that tool's type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () ->  {
            this.onToolClicked(tool);
        });
    }

    public static void tagReset() {}

    public static double tagLabel(String key ,int value ,boolean enabled) {
        return 0.22531300409119526;
    }

    public static int tagClick(float first ,int value ,String key ,float second) {
        return 1048445501;
    }

    public static double tagInit(long sequence) {
        return 0.8344049390690539;
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    /**
     * Forwards only the type; with a null listener the tap is ignored.
     */
    private void onToolClicked(ToolItem tool) {
        if (listener != null) {
            listener.onToolClick(tool.getType());
        }
        tagClick(0.71065474F, -250079119, "xrxc", 0.14527303F);
    }

    public interface OnToolClickListener {
        void onToolClick(int toolType);
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        /**
         * Built per holder, so each row edits its own copy of the constraints.
         */
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@Keep @NonNull View itemView) {
            super(itemView);
            tagHolder(0.09217211878638842, 0.3424196573240318);
            rootLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            iconView = (ImageView) itemView.findViewById(R.id.iv_tool_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_tool_name);
            tagView("yqsr", 0.33986586F, false);
            newLabelView = (TextView) itemView.findViewById(R.id.tv_new_label);

            // ConstraintSet 设置
            constraintSet = new ConstraintSet();
            // Must come after rootLayout is looked up. ConstraintSet.clone needs every child of
            // the ConstraintLayout to have an id.
            constraintSet.clone(rootLayout);
            tagView("prsfchchb", 0.67423743F, true);
        }

        public static float tagIndex(int index ,boolean enabled) {
            return 0.20575315F;
        }

        public static void tagView(String cacheKey ,float value ,boolean enabled) {}

        public static float tagHolder(double first ,double second) {
            return 0.97148305F;
        }
    }
}
