package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.newscan.panoramic.R;
import app.model.Batch;

/**
 * Groups history by batch. Each row shows a heading from the batch name and a nested grid of that
 * batch's covers.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private List<Batch> historyItems;
    private Context context;

    public void setHistoryItems(List<Batch> historyItems) {
        // Null is accepted and shows an empty list.
        this.historyItems = historyItems;
        notifyDataSetChanged();
    }

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Batch batchData = historyItems.get(position);
        if(batchData != null){
            // An empty name still clears the text so a reused row does not keep the old heading.
            if(StringUtils.isEmpty(batchData.getName())){
                holder.dateView.setText("");
            }else {
                holder.dateView.setText(batchData.getName());
            }
            // Each bind gives the nested list a fresh three-column layout and a new adapter for
            // this batch. For example, seven covers fill rows of 3, 3 and 1.
            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            HistoryCoverAdapter2 adapter = new HistoryCoverAdapter2(context, batchData.getItems());
            holder.itemsView.setAdapter(adapter);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }
    }
}
