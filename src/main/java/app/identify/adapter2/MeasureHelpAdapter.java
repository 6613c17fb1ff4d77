/*
 * Shows each help string as one text row, with a red highlight on a few characters and a check
 * icon drawn at the end. Binding appends " img" to the text and colours a span starting at index
 * 8. The span's length depends on the row position and on the indentFirst flag given along with
 * the list. The three trailing placeholder characters are then replaced by a 16dp icon.
 */
package app.identify.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.newscan.panoramic.R;
import annotation.Keep;

import android.text.style.ImageSpan;

/**
 * 测量帮助列表的adapter
 */
public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private List<String> items;
    private Context context;
    /**
     * When false, the first row's highlight covers 4 characters instead of 2.
     */
    private boolean indentFirst;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items, boolean indentFirst) {
        this.indentFirst = indentFirst;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);

        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureHelpViewHolder holder, int position) {
        String text = items.get(position);
        String item = text+" img";
        // The emptiness check uses the original text, so a null or empty entry shows an empty row
        // with no icon.
        if (StringUtils.isEmpty(text)) {
            holder.contentView.setText("");
        } else {
            try {
                // For the first row with indentFirst false, len is 4: with "abcdefghij" the
                // working string is 14 characters long, end is min(12, 14) = 12, and characters 8
                // to 11 turn red. Every other row uses len 2, which colours characters 8 and 9.
                int len = position==0&&!indentFirst?4:2;
                SpannableString spannableString = new SpannableString(item);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                // The range is cut at the end of the text, and skipped when the text ends before index 8.
                int end = Math.min(len+8, item.length());
                if (end > 8) {
                    spannableString.setSpan(colorSpan, 8, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                Drawable icon = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                //设置Drawable的宽高
                icon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                //创建ImageSpan
                ImageSpan span = new ImageSpan(icon);
                // The last three characters are the "img" placeholder appended above, so the icon
                // replaces them and the space before it stays as a gap after the text.
                spannableString.setSpan(span, item.length() - 3, item.length(), 1);
                holder.contentView.setText(spannableString);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
