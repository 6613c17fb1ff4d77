/*
 * Renders a list of question and answer pairs, each into one inflated row holding a question text
 * and an answer text. The list is given once in the constructor. The adapter has no setter and
 * makes no notify calls, so the rows follow that list reference.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.tool.QuestionAnswer;
import com.newscan.panoramic.R;
import annotation.Keep;

// 问题与回答列表
public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {
    /**
     * Null is allowed and shows as an empty list, because getItemCount returns zero.
     */
    private List<QuestionAnswer> items;

    public ToolDetailInfoAdapter(List<QuestionAnswer> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep ToolDetailInfoViewHolder holder, int position) {
        final QuestionAnswer item = items.get(position);
        if (item == null) {
            // A null entry leaves the row as it was inflated or last bound, since the holder's
            // texts are not cleared here.
            return;
        }

        holder.questionView.setText(item.getQuestion());
        holder.answerView.setText(item.getAnswer());
    }

    @NonNull
    @Keep
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parentV, int type) {
        final View itemView = LayoutInflater.from(parentV.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parentV, false);

        return new ToolDetailInfoViewHolder(itemView);
    }

    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView questionView;
        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }
    }
}
