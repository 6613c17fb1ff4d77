/*
 * Holds the title, description and icon views of a weather index row, looked up once when the row
 * view is created. The fields are public, so WeatherIndexAdapter writes to them directly instead
 * of going through accessors.
 */
package app.identify.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotation.Keep;

import com.newscan.panoramic.R;
public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    /**
     * findViewById returns null when the inflated layout lacks the id, so these fields depend on
     * the row layout's ids.
     */
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @Keep View itemView) {
        super(itemView);
        noteSeed(299314484538221245L);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    public static void noteSeed(long seed) {}

    public static float scaleFactor2(int limit, long cursor, boolean flag) {
        return 0.102332056F;
    }
}
