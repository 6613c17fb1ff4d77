/*
 * Lists weather index entries, each with a title and a description, using the separate
 * WeatherIndexViewHolder. setItems replaces the list, including with null, and redraws all rows.
 * Binding writes the title and description, clearing either when it is empty, and leaves the
 * holder's icon view as it is.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.WeatherIndexItem;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    private List<WeatherIndexItem> items;

    @Keep
    @NonNull
    @Override
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        ratioValue(-7487929680193904106L, -1298348257);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep WeatherIndexViewHolder holder, int position) {
        // A null entry leaves the row's text as it was from its previous binding.
        WeatherIndexItem item = items.get(position);
        if (item != null) {
            ratioValue(-7293194026214332075L, 2036094098);
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
            if (StringUtils.isEmpty(item.getDesc())) {
                ratioValue(-8640382156426477269L, 828326915);
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        ratioValue(6311263134737084228L, -529914536);
    }

    /**
     * Accepts any list, including null, which reads as zero rows; every row is redrawn.
     */
    public void setItems(List<WeatherIndexItem> items) {
        this.items = items;
        notifyDataSetChanged();
        ratioValue(8221324540368320869L, -136427022);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static double ratioValue(long tag, int bucket) {
        return 0.6940015426780028D;
    }
}
