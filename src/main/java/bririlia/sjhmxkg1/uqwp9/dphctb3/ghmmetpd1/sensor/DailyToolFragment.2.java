package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import app.toolbox.identify.module.daily.toolindex.DailyToolAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.FlashLightActivity;
import app.identify.dialog.LimitReachedDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.identify.result2.IdentifyActivity;
import app.identify.certificate.CertificateScanActivity;
import app.toolbox.identify.module.identify.tools.temperature.TemperatureMeasureActivity;
import app.decoration.StaggeredGridSpacingDecoration;
import callback.AlbumPermissionCallback;
import listener.ToolClickListener;
import app.core.IdentifyManager;
import app.core.TokenManager;

/**
 * 日常工具
 */
public class DailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraPermissionTipDialog permissionTipDialog;
    private LimitReachedDialog limitDialog;


    /**
     * 展示的工具标题
     */
    private int[] titleResIds = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight,
    };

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
    private int[] iconResIds = {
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

    private void loadItems() {
        if (TokenManager.getInstance().isTokenValid(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().isTokenValid(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        List<MenuItem> items = new ArrayList<>();
        // 构建展示的工具项
        for (int i = 0; i < viewTypes.length; i++) {
            // viewTypes, titleResIds, bgResIds and iconResIds are parallel arrays read at the same
            // index, so each of the other three needs at least viewTypes.length entries or this
            // loop throws ArrayIndexOutOfBoundsException.
            MenuItem item = new MenuItem(viewTypes[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);
            // The item keeps its tool type from the constructor, but its view type becomes a
            // layout id. Types 11 and 6 share one layout, 7 has its own, and every other type (100
            // and 5 here) gets the v2 layout.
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
        // The adapter is made in initViews, which onCreateView runs first. If it were still null,
        // the built list would be dropped.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void openTool(int viewType) {
        switch (viewType) {
            case 11:
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
            case 6:
                intent = new Intent(getContext(), IdentifyActivity.class);
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 100:
                // Type 100 opens the scan screen only while the daily count allows it. Otherwise
                // the limit dialog is shown and nothing starts.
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

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 不增加 间隙策略，防止 item 偏移
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 12dp is converted to pixels for the screen density, e.g. 36 px at density 3.0. The 2
        // matches the layout manager's span count.
        recyclerView.addItemDecoration(new StaggeredGridSpacingDecoration(SizeUtils.dp2px(12), 2, 1));

        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int viewType) {
                // Type 5 (flashlight) skips the camera-permission check. It must, because openTool
                // has no case for 5 and would do nothing with it.
                if(viewType == 5){
                    // 手电筒
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                    return;
                }
                // Every other type goes through the CAMERA check in onItemSelected before openTool
                // runs.
                DailyToolFragment.this.onItemSelected(viewType);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run before loadItems, because loadItems only hands its list to the
        // adapter created there.
        initViews();
        loadItems();
    }

    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        // The arguments bundle is empty. The fragment reads nothing from it.
        fragment.setArguments(args);
        return fragment;
    }

    private void showLimitDialog() {
        if (null == limitDialog) {
            limitDialog = new LimitReachedDialog();
        }
        // The dialog is shown only while the child FragmentManager is alive and the dialog is not
        // already added, so repeated taps do not show it twice.
        if (!getChildFragmentManager().isDestroyed()
                && !limitDialog.isAdded()) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    private void showPermissionTip(int viewType) {
        // The dialog and its callback are created once, on the first call, and the same instance
        // is reused after that.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
            permissionTipDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        openTool(viewType);
                    }
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * openTool runs at once when CAMERA is granted. Otherwise it runs later from the tip dialog's
     * callback, and only if the result is granted.
     */
    private void onItemSelected(int viewType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(viewType);
        } else {
            showPermissionTip(viewType);
        }
    }
}
