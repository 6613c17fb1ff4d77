/*
 * Shows a list of tool tiles in one of two modes, picked by the boolean "dailyTool3" argument that
 * newInstance stores. In the default mode, initViews finds the RecyclerView, and initAdapter
 * builds a vertical DailyToolAdapter list and fills it with five MenuItems whose ids run from 1 to
 * 5. Taps are routed by that id, and ids 2 and 3 pass through a camera permission check. In
 * dailyTool3 mode, initViews3 builds a two-column staggered grid with DailyTool3Adapter, and
 * loadItems3 fills it with items keyed by viewTypes. There, every tap except 5 goes through
 * onItemSelected's camera check before openTool runs. Each mode has its own lazily created dialog
 * field, which is reused on later taps.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.DailyToolAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.DailyTool3Adapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.FlashLightActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.MirrorActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ProtractorActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.RuleMeasureActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.CounterDailyActivity;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import app.identify.dialog.LimitReachedDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.identify.result2.IdentifyActivity;
import app.identify.certificate.CertificateScanActivity;
import app.tools.identify.ui.identify.measure.temperature.TemperatureMeasureActivity;
import app.decoration.LinearSpacingDecoration;
import app.decoration.StaggeredGridSpacingDecoration;
import app.core.IdentifyManager;
import app.core.TokenManager;

import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import callback.AlbumPermissionCallback;

/**
 * 日常工具. Two sets, chosen by the "dailyTool3" argument: five daily tools (items 2 (protractor)
 * and 3 (mirror) need the camera permission; the rest open directly), or the set of tab 3
 * (measure, temperature, car, ID card, flashlight).
 */
public class DailyToolFragment extends BaseFragment {


    /**
     * Shared by both modes: initViews or initViews3 assigns it, depending on the argument.
     */
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    /**
     * Used only by the default mode; loadItems keeps this one list and refills it in place.
     */
    private List<MenuItem> items;
    /**
     * Permission dialog for the default mode; the dailyTool3 mode uses permissionTipDialog
     * instead, so the two modes never share a callback.
     */
    private CameraPermissionTipDialog permissionDialog;
    private DailyTool3Adapter adapter3;
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * Created on the first over-limit tap and reused afterwards.
     */
    private LimitReachedDialog limitDialog;

    /**
     * Parallel to bgColorResIds and iconResIds, and read at the same index. Entry i becomes item
     * id i + 1, so the ruler title at index 0 is id 1, which is the case the default click switch
     * expects.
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

    /**
     * 展示的工具标题
     */
    private int[] titleResIds3 = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight,
    };

    /**
     * Parallel to titleResIds3, iconResIds3 and viewTypes in dailyTool3 mode; it must have at
     * least viewTypes.length entries.
     */
    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg,
    };

    /**
     * 展示的工具图标
     */
    private int[] iconResIds3 = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon,
    };

    /**
     * 展示的工具类型
     */
    private int[] viewTypes = {7, 11, 6, 100, 5};

    /**
     * Returns false when there is no arguments bundle, so a fragment created without newInstance
     * falls back to the default mode.
     */
    private boolean isDailyTool3() {
        return getArguments() != null && getArguments().getBoolean("dailyTool3");
    }

    @Override
    public int getContentLayoutId() {
        // The layout chosen here must contain rv_content, because both initViews and initViews3
        // look that id up.
        return isDailyTool3() ? R.layout.pub_identify_4_fragment_daily_tool_3 : R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (isDailyTool3()) {
            // initViews3 must run before loadItems3, because loadItems3 only hands its list to the
            // adapter created there.
            initViews3();
            loadItems3();
            return;
        }
        // initViews must come first, because initAdapter uses recyclerView without a null check.
        initViews();
        initAdapter();
    }

    private void loadItems3() {
        // Refreshes token slot 1 and slot 2 only when isTokenExpired reports them as expired,
        // passing null as the second argument; the item building below does not depend on the
        // result.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<MenuItem> items = new ArrayList<>();
        // 构建展示的工具项
        for (int i = 0; i < viewTypes.length; i++) {
            // viewTypes, titleResIds3, bgResIds and iconResIds3 are parallel arrays read at the same
            // index, so each of the other three needs at least viewTypes.length entries or this
            // loop throws ArrayIndexOutOfBoundsException.
            MenuItem item = new MenuItem(viewTypes[i]);
            item.setTitle(getString(titleResIds3[i]));
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds3[i]);
            // Maps each type to an item layout. Types 11 and 6 share the plain layout, and 7 gets
            // the measure layout. Types 100 and 5 fall to the default branch, so index 3 (type
            // 100) gets the v2 layout.
            switch (viewTypes[i]) {
                case 11:
                case 6:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 7:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                default:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }
        // The adapter is made in initViews3, which onCreateView runs first. If it were still null,
        // the built list would be dropped.
        if (adapter3 != null) {
            adapter3.setItems(items);
        }
    }

    /**
     * Handles types 11, 6, 100 and 7; type 5 is dealt with in the click listener, and any other
     * value does nothing.
     */
    private void openTool(int viewType) {
        switch (viewType) {
            case 11:
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
            case 6:
                intent = new Intent(getContext(), IdentifyActivity.class);
                // Passes a single-element typeIds array plus IDENTIFY_TYPE, both set to 6.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 100:
                // Type 100 first asks IdentifyManager whether another scan is allowed today; if
                // not, the limit dialog is shown instead of the scan screen.
                boolean canContinue = IdentifyManager.getInstance().canScanToday(100);
                if (canContinue) {
                    intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true);
                    startActivity(intent);
                    break;
                } else {
                    showLimitDialog();
                }
                break;
            case 7:
                IdentifyManager.getInstance().openGroundModeActivity(getContext(), true);
                break;
        }
    }

    private void initViews3() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        // Two columns laid out vertically; tiles that use different item layouts can differ in
        // height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 不增加 间隙策略，防止 item 偏移
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new StaggeredGridSpacingDecoration(SizeUtils.dp2px(12), 2, 1));

        adapter3 = new DailyTool3Adapter();
        adapter3.setListener(new OnToolClickListener() {
            @Override
            public void onToolClick(int viewType) {
                // Type 5 opens its activity without asking for the camera permission; every other
                // type goes through the permission check.
                if(viewType == 5){
                    // 手电筒
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                    return;
                }
                // The qualified this reaches the fragment's private method from inside the
                // anonymous listener.
                DailyToolFragment.this.onItemSelected(viewType);
            }
        });
        recyclerView.setAdapter(adapter3);
    }

    private void showLimitDialog() {
        if (null == limitDialog) {
            limitDialog = new LimitReachedDialog();
        }
        // Shows the dialog only while the child manager is alive and the dialog is not already
        // added, so repeated taps do not stack copies of it.
        if (!getChildFragmentManager().isDestroyed()
                && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    private void showPermissionTip3(int viewType) {
        // The dialog is created once, on the first call, and reused after that; its callback is
        // replaced on each call, so a grant opens the tool tapped last.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }
        permissionTipDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    openTool(viewType);
                }
            }
        });
        // isAdded guards against calling getChildFragmentManager on a detached fragment, and the
        // isAdded check on the dialog stops it from being shown twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void onItemSelected(int viewType) {
        // When the permission is already granted, the tool opens at once; otherwise the tool opens
        // only if the dialog reports a grant.
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(viewType);
        } else {
            showPermissionTip3(viewType);
        }
    }

    private void loadItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing before refilling keeps repeated calls from appending a second set of five
        // items.
        items.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            items.add(item);
        }
        // initAdapter creates the adapter before calling this method, so in that path the list
        // always reaches it.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void initAdapter() {
        adapter = new DailyToolAdapter();
        adapter.setListener(new OnToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // The cases match the ids 1 to 5 that loadItems assigns. Ids 1, 4 and 5 open
                // directly, 2 and 3 need the camera, and any other value is ignored.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so loadItems finds adapter non-null and hands it the list.
        loadItems();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    /**
     * The set of tab 3.
     */
    public static DailyToolFragment newInstance() {
        // With no arguments, this factory picks the dailyTool3 mode (true).
        return newInstance(true);
    }

    /**
     * The flag is stored in the arguments bundle so that isDailyTool3 can read it back.
     */
    public static DailyToolFragment newInstance(boolean dailyTool3) {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        args.putBoolean("dailyTool3", dailyTool3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查并获取相机权限
     */
    private void checkCameraPermission(final int index) {
        // Default-mode counterpart of onItemSelected; when access is denied, the index is kept in
        // the dialog callback.
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolActivity(index);
        } else {
            showPermissionTip(index);
        }
    }

    /**
     * Lazily creates a single dialog and replaces its callback on each call, so a grant opens the
     * tool tapped last.
     */
    private void showPermissionTip(final int index) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }
        permissionDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    openToolActivity(index);
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Only ids 2 and 3 reach this method; any other index does nothing.
     */
    private void openToolActivity(int index) {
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
