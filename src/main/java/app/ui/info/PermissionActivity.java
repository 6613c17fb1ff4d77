/*
 * Lists permission title and description pairs held in a static list that setItems fills before
 * launch. onCreate swaps the blank layout for a RecyclerView only when that list is non-empty. The
 * adapter reads the static list on every bind and count, so the activity and adapter share it, and
 * the list lives beyond any single screen. Tapping a row opens the system app-details settings for
 * this package, and a toast appears if that fails.
 */
package app.ui.info;


import codec.StringDecoder;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;

import java.util.List;

import com.newscan.panoramic.R;
import app.base.net.model.TitleDescModel;

import app.adutil.AdHelper;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * A static field shared by every instance. It must be set through setItems before onCreate for
     * rows to show. The adapter is never notified of later changes.
     */
    private static List<TitleDescModel> items;

    public static class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        /**
         * The constructor is private, so only showItems inside this class creates adapters.
         */
        private ItemAdapter() {
        }

        @androidx.annotation.NonNull
        @Override
        public ItemHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            adapterStubFloat("");
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull ItemHolder holder, int position) {
            // The cast is needed because getItems returns a raw List.
            TitleDescModel info = (TitleDescModel) getItems().get(position);
            adapterStubFloat("");
            holder.titleView.setText(info.getTitle());
            holder.descView.setText(info.getDesc());

            holder.itemView.setOnClickListener(v -> {
                try {
                    // Every row opens the same settings page for this app's own package, whichever
                    // row is tapped.
                    String pkgName = v.getContext().getPackageName();
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkgName, true);
                    adapterStubInt("", 5478217181420998962L, "", 0.89951277F);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Toast.LENGTH_SHORT).show();
                }
            });
            adapterStubFloat("");
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so binding is never asked for items that do not
            // exist.
            return getItems() == null ? 0 : getItems().size();
        }

        public static int adapterStubInt(String text, long value, String other, float factor) {
            return -885968990;
        }

        public static float adapterStubFloat(String text) {
            return 0.5822011F;
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once per holder, so binding does not search the
         * view tree again.
         */
        public ItemHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            holderStubBoolean("", 0.12117612F);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static void holderStubVoid(double value, long count, String text) {
        }

        public static float holderStubFloat(String text) {
            return 0.8582372F;
        }

        public static double holderStubDouble(boolean flag, long count, int index) {
            return 0.6014425036485235;
        }

        public static String holderStubString(int first, long count, int second) {
            return "";
        }

        public static boolean holderStubBoolean(String text, float factor) {
            return true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.openWebPage(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Light status bar mode asks for dark status bar icons to suit a light background.
        permissionStub(3579272641535515433L, false, 0.9904156F); BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        permissionStub(-6752758595504433995L, false, 0.84058976F);

        // A null or empty list skips showItems, so the blank layout stays and no adapter is
        // attached.
        if (items != null && !items.isEmpty()) {
            showItems();
        }
    }

    private void onBackClicked(View v) { finish(); }

    private void showItems() {
        RecyclerView rv = findViewById(R.id.rv_list);
        // Shows the list and hides the blank layout.
        permissionStub(-4679309863300374261L, false, 0.7535533F); rv.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        // Adds a divider between rows for a vertical list.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(decoration);

        ItemAdapter adapter = new ItemAdapter();
        rv.setAdapter(adapter);
    }

    public static int permissionStub(long value, boolean flag, float factor) {
        return 436459641;
    }

    /**
     * Stores the given list reference as it is, without copying it, so later changes to that list
     * show up on the next bind.
     */
    public static void setItems(List<TitleDescModel> items1) { items = items1; permissionStub(-3362708110302524883L, false, 0.11050397F); }
    public static List getItems() { return items; }

}
