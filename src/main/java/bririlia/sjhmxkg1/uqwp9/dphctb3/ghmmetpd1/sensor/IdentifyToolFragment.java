/*
 * Shows five tool tiles in a vertical list. onCreateView first runs initRecyclerView, which
 * attaches a DailyToolAdapter and its click listener, and then loadData. loadData refreshes access
 * tokens 2 and 1 when they have expired and gives the adapter five MenuItems with ids 1 to 5. A
 * tap on id 1 opens the ruler screen directly. Ids 2 to 5 are checked for the camera permission
 * first, either opening through openToolByIndex or waiting for the shared permission dialog to
 * report a grant.
 */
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
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.DailyToolAdapter;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ProtractorActivity;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.RuleMeasureActivity;
import app.ocr.capture.OcrCameraActivity;
import app.identify.result2.IdentifyActivity;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.decoration.LinearSpacingDecoration;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;

import app.core.TokenManager;

import app.identify.adapter.OCRToolAdapter.OnToolClickListener;

import callback.AlbumPermissionCallback;

public class IdentifyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;

    /**
     * Parallel to iconResIds and bgColorResIds and read at the same index; entry i becomes item id
     * i + 1.
     */
    private int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool
    };

    private int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
    };

    private CameraPermissionTipDialog permissionDialog;

    /**
     * The arguments bundle is empty; this fragment has only one mode.
     */
    public static IdentifyToolFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyToolFragment fragment = new IdentifyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initRecyclerView must run first so that loadData finds a non-null adapter to fill.
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 1, false));

        adapter = new DailyToolAdapter();
        adapter.setListener(new OnToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // Any value other than 1 to 5 is ignored.
                if (position == 1) {
                    Intent intent = new Intent(getContext(), RuleMeasureActivity.class);
                    startActivity(intent);
                } else if (position == 2 || position == 3 || position == 4 || position == 5) {
                    checkPermissionThenOpen(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // 预加载AccessToken
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }

        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // For example, i = 4 gives id 5, which the click listener and openToolByIndex send to
            // the OCR camera.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * When access is granted, the tool opens at once; otherwise the type is kept for the dialog
     * callback.
     */
    private void checkPermissionThenOpen(int identifyType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolByIndex(identifyType);
        } else {
            showPermissionTip(identifyType);
        }
    }

    /**
     * 展示引导用户打开相机权限的弹框
     */
    private void showPermissionTip(final int type) {
        // The dialog is created once and reused on later taps; its callback is replaced on each
        // tap, so a grant opens the tool tapped last.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }
        permissionDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    openToolByIndex(type);
                }
            }
        });
        // 确保Fragment已附加且未销毁
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Ids 3 and 4 both open IdentifyActivity with typeIds {4, 5}, but the initial IDENTIFY_TYPE
     * differs: id 3 gives 4 and id 4 gives 5. Other values do nothing.
     */
    private void openToolByIndex(int index) {
        switch (index) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
            case 4:
                Intent intent = new Intent(getContext(), IdentifyActivity.class);
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", index == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 5:
                // 单词识别
                OcrCameraActivity.startFromDailyTool(getContext());
                break;
        }
    }
}
