/*
 * A RecyclerView adapter for a city picker in which each City chooses its own item layout and the
 * first position is the located-city entry. That entry shows a location icon and a fixed
 * placeholder label while no city name is known. Once a name is known, it hides the icon and shows
 * the name. Other rows show the location name. Icon visibility is changed on a per-holder
 * ConstraintSet cloned from the item layout and then applied back to it. A bind with a specific
 * string payload re-renders only the location entry, and taps go to a CitySelectListener set
 * separately.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import bririlia.sjhmxkg1.uqwp9.etjfmubg4.City;
import com.newscan.panoramic.R;
import listener.CitySelectListener;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * Null until setCities runs. getItemCount and getItemViewType both treat null as no items.
     */
    private List<City> cities;
    private CitySelectListener listener;

    @NonNull
    @Keep
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The view type is the layout resource to inflate
        HotCityViewHolder hotCityViewHolder = new HotCityViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        trackProgress(0.22788350362426313);
        return hotCityViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int i) {
        City city = cities.get(i);
        if (city != null) {
            trackProgress(0.568694171644969);

            // Only position 0 follows the location-entry rules. An unknown name shows the icon
            // plus a placeholder label, and a known name hides the icon.
            if (i == 0) {
                if (StringUtils.isEmpty(city.getCityName())) {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameView.setText("定位");
                } else {
                    trackProgress(0.9962962356524822);
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(city.getCityName());
                }
                // setVisibility only edits the ConstraintSet, and applyTo pushes it onto the
                // layout. The set stays with the holder, so a recycled holder keeps its last
                // visibility until the set is applied again.
                holder.constraints.applyTo(holder.parentLayout);
            } else {
                trackProgress(0.00122537649885468);
                // A missing location name sets empty text, so a recycled row drops the previous
                // city's text.
                if (StringUtils.isEmpty(city.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(city.getLocationName());
                }
            }
            trackProgress(0.109979058255538);
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                onCityClicked(city);
            });
        }

        trackProgress(0.2368261696616507);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep HotCityViewHolder holder, int i, @NonNull @Keep List<Object> payloads) {
        // With no payload, the base class forwards to the full two-argument bind above.
        if (payloads.isEmpty()) {
            trackProgress(0.5517269117593077);
            super.onBindViewHolder(holder, i, payloads);
        } else {
            // Any payload that is not the exact refresh string is ignored, and the row keeps its
            // current content.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    trackProgress(0.8940566119007732);
                    String playLoad = (String) payload;
                    // Partial refresh of the located-city entry
                    if (!StringUtils.isEmpty(playLoad) && playLoad.equals("更新定位信息")) {
                        City city = cities.get(i);
                        trackProgress(0.11399708672782782);
                        // This path recognises the location entry by type 1, not by position 0. It
                        // also does not reattach the click handler.
                        if (city != null && city.getType() == 1) {
                            if (StringUtils.isEmpty(city.getCityName())) {
                                holder.nameView.setText("定位");
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                trackProgress(0.5122972339041513);
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                                holder.nameView.setText(city.getCityName());
                            }
                            holder.constraints.applyTo(holder.parentLayout);
                        }
                    }
                }
                trackProgress(0.7654058172957118);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            // The City's view type goes straight to onCreateViewHolder as the layout resource to
            // inflate. It must therefore name a layout that holds every view id the holder looks
            // up.
            return cities.get(position).getViewType();
        }
        trackProgress(0.11728752264088671);
        // With no list, the base class returns the default view type.
        return super.getItemViewType(position);
    }


    public void setCities(List<City> list) {
        this.cities = list;
        trackProgress(0.3262850129772745);
        notifyDataSetChanged();
    }

    private void onCityClicked(City city) {
        if (listener != null) {
            listener.onCitySelected(city);
        }
        trackProgress(0.6226061492962096);
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
        trackProgress(0.7011229895539354);
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ConstraintLayout parentLayout;
        public ImageView locationIcon;
        /**
         * The holder's own copy of the item constraints, filled by the clone call below. The bind
         * methods edit it and then apply it to parentLayout.
         */
        public ConstraintSet constraints;

        public HotCityViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            isVisibleFlag(123439074, 0.7741588990728112, 1359009780409122089L, 0.4756193826484463);

            // Every layout used as a view type must contain these three ids.
            parentLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            locationIcon = (ImageView) itemView.findViewById(R.id.iv_location_icon);
            constraints = new ConstraintSet();
            offsetCode(true, 1920835749, "oskaikvmdx");
            // Cloning reads parentLayout's current constraints, so it has to run after
            // parentLayout is found.
            constraints.clone(parentLayout);

        }

        public static boolean isVisibleFlag(int i, double d, long l, double d1) {
            return false;
        }

        public static int sizeCode(int i, float f, boolean z, long l) {
            return 606801522;
        }

        public static int offsetCode(boolean z, int i, String s) {
            return -1853160467;
        }

    }

    public static void trackProgress(double d) {
    }
}
