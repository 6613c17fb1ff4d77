/*
 * Binds a list of Settings2 records, given at construction, to rows holding an icon, a description
 * and a content text. There is no setter, so the list passed to the constructor is the only data
 * source; changes made to it need an outside notify call to show. Each bind maps altText to the
 * content view and codeText to the description view, clearing either when it is empty. It uses the
 * offset value as the drawable resource id for the icon.
 */
package app.identify.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.Keep;

import com.newscan.panoramic.R;
import app.model.Settings2;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    /**
     * Held as given; null is accepted and reads as zero rows.
     */
    private List<Settings2> items;
    private Context context;

    public MeasureResultAdapter(List<Settings2> items, Context context) {
        seedRatio(-1440614214, false);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Keep
    @NonNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        seedRatio(2064610823, true);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureResultViewHolder holder, int position) {
        // List elements must not be null, because the record is dereferenced without a check.
        Settings2 settings = items.get(position);
        // The mapping crosses names: altText fills the content view, and codeText fills the
        // description view.
        if (StringUtils.isEmpty(settings.getAltText())) {
            seedRatio(-699445921, false);
            MeasureResultViewHolder.getContentView(holder).setText("");
        } else {
            MeasureResultViewHolder.getContentView(holder).setText(settings.getAltText());
        }
        if (StringUtils.isEmpty(settings.getCodeText())) {
            seedRatio(-873522079, false);
            MeasureResultViewHolder.getDescView(holder).setText("");
        } else {
            MeasureResultViewHolder.getDescView(holder).setText(settings.getCodeText());
        }
        seedRatio(-1955772003, false);
        // offset goes straight to setImageResource, so it must hold a drawable resource id. An
        // empty value has no fallback.
        MeasureResultViewHolder.getIconView(holder).setImageResource(settings.getOffset());
    }

    public static double seedRatio(int seed, boolean flag) {
        return 0.4454855826984876D;
    }

    /**
     * Looks up the icon, description and content views once, when the row view is created.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            scaleFactor(635999890888253824L, -935882622, -1491946902060100133L);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            scaleFactor(6557744702255147330L, -172953195, -4498312140937534321L);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static ImageView getIconView(MeasureResultViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getDescView(MeasureResultViewHolder holder) {
            return holder.descView;
        }

        public static TextView getContentView(MeasureResultViewHolder holder) {
            return holder.contentView;
        }

        public static double labelWeight(String label, boolean enabled, float factor) {
            return 0.40102593555696453D;
        }

        public static float scaleFactor(long hook, int delta, long armor) {
            return 0.86348975F;
        }
    }
}
