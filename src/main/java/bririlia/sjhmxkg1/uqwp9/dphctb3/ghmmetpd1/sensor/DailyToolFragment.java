package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import com.toolbox.identify.module.tool.toolindex.ToolAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.FlashLightActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.MirrorActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ProtractorActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.RuleMeasureActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.CounterDailyActivity;
import com.toolbox.identify.module.identify.dialog.permission.PermissionTipDialog;
import com.toolbox.identify.module.widget.decoration.SpaceItemDecoration;
import com.toolbox.identify.bean.ToolItem;

import listener.OnToolClickListener;

import callback.PermissionCallback;

/**
 * Five daily tools. Items 2 (protractor) and 3 (mirror) need the camera permission; the rest open
 * directly.
 */
public class DailyToolFragment extends BaseFragment {


    private RecyclerView recyclerView;
    private ToolAdapter adapter;
    private List<ToolItem> items;
    private PermissionTipDialog permissionDialog;

    /**
     * titleResIds, bgColorResIds and iconResIds are parallel arrays that must keep the same order
     * and length. loadItems walks titleResIds.length and indexes the other two with the same i.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_mirror,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_counter
    };

    private int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror,
            R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because initAdapter uses recyclerView.
        initViews();
        initAdapter();
    }

    private void loadItems() {
        // The list is kept and cleared, so calling loadItems again rebuilds the five entries
        // instead of appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // The 1-based ids match the case values in the click listener and in openToolActivity.
            ToolItem item = new ToolItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void initAdapter() {
        adapter = new ToolAdapter();
        adapter.setListener(new OnToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // Values outside 1 to 5 fall through and do nothing.
                switch (position) {
                    case 1:
                        Intent intent1 = new Intent(getContext(), RuleMeasureActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        checkCameraPermission(2);
                        break;
                    case 3:
                        checkCameraPermission(3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(getContext(), CounterDailyActivity.class);
                        startActivity(intent5);
                        break;
                }
            }
        });
        // The default LinearLayoutManager lays items out vertically. Spacing is 13dp; for example,
        // 39px at density 3.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Items are loaded after the adapter exists, so the null check in loadItems passes and the
        // items reach the list.
        loadItems();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查并获取相机权限
     */
    private void checkCameraPermission(final int index) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolActivity(index);
        } else {
            showPermissionTip(index);
        }
    }

    private void showPermissionTip(final int index) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
        }
        // The callback is replaced on every call. A grant therefore opens the tool tapped last,
        // even though the dialog instance is reused.
        permissionDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    openToolActivity(index);
                }
            }
        });
        // Showing while detached, after the child manager is destroyed, or while the dialog is
        // already added would throw IllegalStateException.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openToolActivity(int index) {
        // Only 2 and 3 reach this method; other values do nothing.
        switch (index) {
            case 2:// 相机相关工具
                Intent intent2 = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(getContext(), MirrorActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
