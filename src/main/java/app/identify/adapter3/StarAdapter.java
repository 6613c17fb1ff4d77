/*
 * Displays a fixed number of identical star items. The count is set once in the constructor and
 * never changes afterwards. Binding does nothing, because each item is just the inflated layout.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
import annotation.Keep;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    private int itemCount;

    public StarAdapter(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Keep
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
        }
    }
}
