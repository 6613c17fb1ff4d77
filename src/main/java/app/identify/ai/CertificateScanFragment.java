/*
 * Lets the user choose bank card or ID card scanning and opens CertificateScanActivity for that
 * type. A tap stores the type code in certificateType, with 101 for bank card and 100 for ID card.
 * The request then passes a per-day limit check in IdentifyManager and a camera permission check.
 * Only after both does launchScanner start the activity with the stored code. Creating the view
 * also requests a type 1 access token when TokenManager reports it expired. Each dialog is built
 * on first need and reused afterwards.
 */
package app.identify.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.BaseFragment;
import app.identify.certificate.CertificateScanActivity;
import app.identify.pub.ui.pub.dialog.permission.CertificationPermissionDialog;
import app.identify.dialog.LimitReachedDialog;
import com.newscan.panoramic.R;
import app.core.TokenManager;
import app.core.IdentifyManager;

/**
 * 证件扫描
 */
public class CertificateScanFragment extends BaseFragment {

    /**
     * Written by each tap before the check chain starts, because launchScanner reads it later,
     * including from the permission dialog callback after the user grants access.
     */
    private int certificateType;
    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    private CertificationPermissionDialog permissionDialog;
    private LimitReachedDialog limitDialog;

    /**
     * The arguments bundle is left empty and this class reads nothing from it.
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);
        // Requests a type 1 token only when isTokenExpired(1) is true. The null callback means the
        // result is not handled here.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);

        }
    }

    private void onBankCardClick(View view) {
        certificateType = 101;
        checkLimitAndOpen(101);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        checkLimitAndOpen(100);
    }

    /**
     * scanType is the same code just stored in certificateType; a false result from canScanToday
     * shows the limit dialog and opens nothing.
     */
    private void checkLimitAndOpen(int scanType) {
        boolean canScan = IdentifyManager.getInstance().canScanToday(scanType);
        if (canScan) {
            checkCameraAndOpen();
        } else {
            // 达到上限，弹窗
            if (limitDialog == null) {
                limitDialog = new LimitReachedDialog();
            }
            // Skips showing when the child manager is already destroyed or the dialog is already
            // added, so repeated taps never stack a second copy.
            if (!getChildFragmentManager().isDestroyed() && (!limitDialog.isAdded())) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraAndOpen() {
        // With the permission already held, launchScanner runs directly; otherwise the permission
        // dialog decides whether launchScanner runs.
        if (PermissionUtils.isGranted("CAMERA")) {
            launchScanner();
        } else {
            requestCameraPermission();
        }
    }


    private void requestCameraPermission() {
        if (permissionDialog == null) {
            permissionDialog = new CertificationPermissionDialog();
            // The callback is set once, when the dialog is built; a denial leaves the screen as it
            // is and nothing is launched.
            permissionDialog.setCallback(isGranted -> {
                if (isGranted) {
                    launchScanner();
                }
            });
        }
        // Returns without showing when this fragment is detached, its child manager is destroyed,
        // or the dialog is already on screen.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "permissionTip");
    }


    private void launchScanner() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

}
