/*
 * Shows history as rows, each with a title text and a nested three-column grid of covers. Two
 * lists are kept, Batch entries and Command entries. Whenever the Batch list is non-null it
 * decides both the row count and the binding; the Command list is used only while it is null. Each
 * setter swaps its list and redraws every row through notifyDataSetChanged.
 */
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

import app.model.Batch;
import app.model.Command;

import com.newscan.panoramic.R;
import annotation.Keep;

/**
 * 历史记录的adapter
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Command rows, read only while historyItems is null; when both lists are null the count is 0,
     * so no row is bound.
     */
    private List<Command> items;
    private List<Batch> historyItems;

    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;

    }

    public void setItems(List<Command> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Passing null here falls back to showing the Command list given to setItems.
     */
    public void setHistoryItems(List<Batch> historyItems) {
        this.historyItems = historyItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (historyItems != null) {
            return historyItems.size();
        }
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Keep
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HistoryViewHolder holder, int position) {
        if (historyItems != null) {
            Batch batchData = historyItems.get(position);
            if(batchData != null){
                // An empty name still sets an empty string, so a recycled row does not keep the
                // previous row's title.
                if(StringUtils.isEmpty(batchData.getName())){
                    holder.dateView.setText("");
                }else {
                    holder.dateView.setText(batchData.getName());
                }
                // A new three-column layout manager and child adapter are made on every bind, so
                // the nested grid shows only the covers of the entry at this position.
                holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
                HistoryCoverAdapter2 adapter = new HistoryCoverAdapter2(context, batchData.getItems());
                holder.itemsView.setAdapter(adapter);
            }
            return;
        }
        Command item = items.get(position);
        // A null entry leaves the holder untouched, so a recycled row keeps the title and covers
        // it was last bound with.
        if (item != null) {
            if (StringUtils.isEmpty(item.getLabel())) {
                holder.dateView.setText("");
            } else {
                holder.dateView.setText(item.getLabel());
            }

            holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemsView.setAdapter(new HistoryCoverAdapter(context, item.getCommands()));
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }

    }


}
