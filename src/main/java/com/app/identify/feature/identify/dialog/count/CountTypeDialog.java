/*
 * Presents a bottom sheet listing three count types in a two-column grid, marking the one equal to
 * countType as selected. showWithType stores the current type before showing, so by the time
 * initView runs loadItems the selection flag can be computed; a plain show leaves countType at 0,
 * which matches no item. Tapping an item forwards it to the optional listener and always
 * dismisses. onCreate picks the dialog style and onStart sizes the window to full width at the
 * bottom of the screen.
 */
package com.app.identify.feature.identify.dialog.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.main.ui.main.adapter.count.CountTypeSelectAdapter;
import app.decoration.GridSpacingDecoration;
import com.app.main.bean.count.CountItem;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import listener.OnCountTypeSelectedListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment
{

    private RecyclerView rvCountType;
    private CountTypeSelectAdapter adapter;
    private ImageView ivDropDown;
    private OnCountTypeSelectedListener listener;
    private List<CountItem> items;
    /**
     * Read only when items are built; 1201, 1202 or 1203 marks that item selected, and any other
     * value selects none.
     */
    private int countType;

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void initView()
    {
        bindViews();
        bindClicks();
        setupRecycler();
    }

    private void bindViews()
    {
        ivDropDown = rootView.findViewById(R.id.tv_drop_down);
        rvCountType = rootView.findViewById(R.id.rv_count_type);
    }

    private void bindClicks()
    {
        QfqFunctionUtil.setClickEvent(ivDropDown, this::onDropDownClick);
    }

    private void loadItems()
    {
        // The list is created once and cleared on each call, so rebuilding does not append
        // duplicate entries.
        if (items == null)
        {
            items = new ArrayList<>();
        }
        items.clear();

        // Count types: 1201 rebar, 1202 bamboo stick, 1203 legumes
        CountItem countItem1 = new CountItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), countType == 1201);
        CountItem countItem2 = new CountItem(1202, R.drawable.pub_identify_4_count_bamboo_stick_sample, getString(R.string.pub_identify_count_bamboo_stick), countType == 1202);
        CountItem countItem3 = new CountItem(1203, R.drawable.pub_identify_4_count_legumes_sample, getString(R.string.pub_identify_count_legumes), countType == 1203);
        items.add(countItem1);
        items.add(countItem2);
        items.add(countItem3);
        // Requires the adapter created in setupRecycler, which is why loadItems is called only
        // after setAdapter.
        adapter.setItems(items);
    }

    private void setupRecycler()
    {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvCountType.setLayoutManager(gridLayoutManager);
        // The column count passed here is 2 to match the span count of the GridLayoutManager
        // above; spacing is 12dp converted to pixels.
        rvCountType.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12.0F), 2, false));
        // The adapter gets its own listener that wraps the field, so a listener set later through
        // setListener is still used at tap time.
        adapter = new CountTypeSelectAdapter(getContext(), new OnCountTypeSelectedListener()
        {
            @Override
            public void onCountTypeSelected(CountItem item)
            {
                if (listener != null)
                {
                    listener.onCountTypeSelected(item);
                }
                // Dismisses even when no listener is set, so a tap always closes the sheet.
                dismiss();
            }
        });
        rvCountType.setAdapter(adapter);
        loadItems();
    }

    private void onDropDownClick()
    {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment style must be in place before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // dialog is inherited from the base class and its window may be null, in which case the
        // default size and position are kept.
        if (dialog != null)
        {
            Window window = dialog.getWindow();
            if (window != null)
            {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // For a 2400-pixel-tall screen this is 2400 times 0.69 = 1656 pixels; the cast
                // drops any fraction.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                // A transparent window background lets only the layout's own background show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }


    /**
     * Stores the type first because initView, which reads it, runs only after the fragment is
     * shown.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int countType)
    {
        this.countType = countType;
        super.show(fragmentManager, tag);
    }


    @Override
    public boolean canCancel()
    {
        return true;
    }

    public void setListener(OnCountTypeSelectedListener listener)
    {
        this.listener = listener;
    }
}
