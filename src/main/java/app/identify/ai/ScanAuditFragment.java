/*
 * Shows a fixed vertical list of five identify types for the audit build. Any tapped row first
 * checks a daily limit through HistoryManager and shows a toast when it has been reached.
 * Otherwise it shows a camera permission tip dialog, and a granted result opens
 * IdentifyCameraActivity. Setup also requests a token for id 2 if it has expired.
 */
package app.identify.ai;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.ui.audit.AuditScanAdapter;
import app.audit.identify.IdentifyCameraActivity;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.decoration.LinearSpacingDecoration;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.GridItem;
import com.newscan.panoramic.R;
import app.core.TokenManager;
import app.core.HistoryManager;

import callback.AlbumPermissionCallback;

/**
 * 审核版扫描识别 Fragment
 */
public class ScanAuditFragment extends BaseFragment {

    private RecyclerView contentList;
    private AuditScanAdapter typeAdapter;
    private CameraPermissionTipDialog permissionDialog;

    private List<GridItem> typeItems;

    // 识别类型数据
    private int[] labelResIds = new int[] {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };
    /**
     * Parallel to labelResIds. Entry i of both arrays forms one row, so the two must stay the same
     * length and in the same order.
     */
    private int[] iconResIds = new int[] {
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        emptyHook();
        setupList();
    }

    private void bindViews() {
        contentList = findViewById(R.id.rv_content);
    }

    private void setupList() {
        // The listener receives no position, so every row leads to the same limit check and camera
        // flow.
        typeAdapter = new AuditScanAdapter(new AuditScanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // When HistoryManager reports the limit for arguments 2 and 15 as reached, a toast
                // is shown and no dialog opens.
                if (HistoryManager.getInstance().hasEnoughToday(2, 15)) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                    return;
                }
                requestPermission();
            }
        });
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        contentList.addItemDecoration(
                new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        contentList.setAdapter(typeAdapter);
        loadTypeItems();
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    private void loadTypeItems() {
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        // Clearing before the refill makes repeated calls rebuild the five rows instead of
        // appending duplicates.
        typeItems.clear();
        // The loop bound comes from labelResIds alone, and iconResIds is read with the same index.
        for (int i = 0; i < labelResIds.length; i++) {
            GridItem item = new GridItem(
                    -1,
                    getString(labelResIds[i]),
                    iconResIds[i]
            );
            typeItems.add(item);
        }
        if (typeAdapter != null) {
            typeAdapter.setItems(typeItems);
        }
    }

    private void requestPermission() {
        // The dialog and its callback are created once and reused on later taps. Only a granted
        // result opens the camera screen, and a denial does nothing.
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
            permissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        openScanActivity();
                    }
                }
            });
        }
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added. This stops a quick second tap from showing it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager());
        }
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    private void emptyHook() {
    }
}
