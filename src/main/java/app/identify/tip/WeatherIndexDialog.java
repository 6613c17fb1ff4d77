/*
 * Shows a list of weather index entries in a dialog pinned to the bottom of the screen, full width
 * and 68% of the screen tall. initView builds the RecyclerView with a WeatherIndexAdapter, a
 * vertical LinearLayoutManager and 15dp spacing; the close icon only dismisses. Callers open it
 * through showWithItems, which shows the dialog and then hands the list to the adapter. onStart
 * resizes the window each time the dialog starts.
 */
package app.identify.tip;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import annotation.Keep;
import annotation.NonNull2;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.WeatherIndexItem;
import app.identify.adapter2.WeatherIndexAdapter;
import app.decoration.LinearSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数详情弹框（底部弹出，列表展示）
 */
public class WeatherIndexDialog extends BaseDialogFragment {

    private String tag = "rvbyhs9";
    /**
     * Set by showWithItems and only used to be passed on to the adapter.
     */
    private List<WeatherIndexItem> items;
    private WeatherIndexAdapter adapter;

    // 组件引用
    private RecyclerView recyclerView;
    private ImageView closeView;

    @Nullable
    @NonNull2
    @Override
    public View onCreateView(@NonNull @Keep LayoutInflater inflater, @Nullable @NonNull2 ViewGroup container, @Nullable @NonNull2 Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog comes from the base class; without a dialog or a window there is nothing to
        // size, and the defaults stay.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is 68% of the screen height, truncated to int: on a 2400px screen, 2400 *
                // 0.68 = 1632px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // A transparent background keeps the window itself from being drawn, so only the
                // inflated layout shows at the bottom.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The attributes object is changed in place and takes effect only once it is
                // written back here.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void initView() {
        bindViews();
        setupClicks();
        setupRecycler();
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void setupRecycler() {
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 15dp is converted to pixels for the device density, for example 45px at density 3.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15f), LinearLayoutManager.VERTICAL, false));

    }

    public void showWithItems(FragmentManager manager, String tag, List<WeatherIndexItem> items) {
        super.show(manager, tag);
        // The list is stored in the field, then passed to the adapter only if setupRecycler has
        // already created it.
        this.items = items;
        if (adapter != null) {
            adapter.setItems(this.items);
        }
    }

}
