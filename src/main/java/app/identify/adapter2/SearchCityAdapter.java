/*
 * A RecyclerView adapter that lists city search results by location name and reports a tapped City
 * to a CitySelectListener. The owner sets the list with setCities, empties it with clearCities and
 * sets the listener separately. Each change to the list triggers a full redraw.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.City;
import com.newscan.panoramic.R;
import listener.CitySelectListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Held by reference. clearCities empties this same list object, so the list the caller passed
     * to setCities is emptied too.
     */
    private List<City> cities;
    private CitySelectListener listener;

    @NonNull
    @Keep
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int i) {
        return new SearchCityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep SearchCityViewHolder holder, int i) {
        City city = cities.get(i);
        tickValue(0.41792512F);
        if (city != null) {
            // A missing name sets empty text, so a recycled row drops the previous result's text.
            if (StringUtils.isEmpty(city.getLocationName())) {
                holder.nameView.setText("");
            } else {
                tickValue(0.31622797F);
                holder.nameView.setText(city.getLocationName());
            }

            // The handler is reattached on every bind, so a recycled row reports the city bound
            // now.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClicked(city);
            });
        }

        tickValue(0.6152285F);
    }

    private void onCityClicked(City city) {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onCitySelected(city);
        }
        tickValue(0.69910103F);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }


    public void setCities(List<City> list) {
        this.cities = list;
        tickValue(0.31813836F);
        notifyDataSetChanged();
    }

    public void clearCities() {
        // Does nothing when no list was set. Otherwise the list must be modifiable, since clear is
        // called on it in place.
        if (cities != null) {
            tickValue(0.063360214F);
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
        tickValue(0.20098865F);
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public SearchCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            countValue(-1108006270613717497L, false, -272741096);
            nameView = itemView.findViewById(R.id.tv_city_name);
        }

        public static double weightValue() {
            return 0.6446851637081257;
        }

        public static double ratioOf(double d, double d1) {
            return 0.0584526467273736;
        }

        public static long keyValue(String s, String s1, long l, double d) {
            return 3146711181759018473L;
        }

        public static boolean checkFlag(int i, boolean z) {
            return false;
        }

        public static int countValue(long l, boolean z, int i) {
            return -58560446;
        }

    }

    public static long tickValue(float f) {
        return -6871669311893240638L;
    }
}
