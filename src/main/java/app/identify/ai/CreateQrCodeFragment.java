/*
 * Offers two actions: turning typed text into a QR code and starting a QR scan. The create path
 * trims the text in contentEdit and shows a hint toast when it is empty. Otherwise it stores the
 * text in CacheManager under CREATE_QR_CODE_CONTENT_KEY, starts CreateQrCodeActivity and clears
 * the field. The scan path registers the host activity with IdentifyManager, then chooses on
 * device service availability and camera permission. It either calls startQrScan at once or shows
 * one of two dialogs whose callbacks call it. onDestroy clears that activity reference. The
 * fixContentTop argument is returned by shouldApplyPadding.
 */
package app.identify.ai;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import app.qrcode.ui.CreateQrCodeActivity;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionDialog;
import com.newscan.panoramic.R;
import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import cache.CacheManager;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码生成界面，并提供扫码入口
 */
public class CreateQrCodeFragment extends BaseFragment {

    private CameraPermissionDialog permissionDialog;
    private CameraPermissionTipDialog tipDialog;
    private ImageView scanIcon;
    private EditText contentEdit;
    private TextView createButton;
    private LinearLayout scanLayout;
    /**
     * Stays true when the fragment is created without arguments; newInstance always supplies the
     * value.
     */
    private boolean fixContentTop = true;

    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getBoolean returns false when the key is absent, so a bundle lacking
        // "fixContentTop" turns padding off, while a missing bundle keeps the default true.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setClickListeners();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Clears the activity that checkCameraPermission hands to the IdentifyManager singleton,
        // so the singleton no longer refers to this host once it is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    private void initViews() {
        scanIcon = findViewById(R.id.iv_scan_qr_code);
        contentEdit = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);

    }

    private void loadData() {

    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateClick);
    }

    private void onScanClick() {
        checkCameraPermission();
    }

    private void onCreateClick() {
        // contentEdit is null until onCreateView binds it; a tap before that does nothing.
        if (contentEdit != null) {
            CharSequence pubIdentifyInputQrCodeContentHint;
            // Trimming means input of only spaces counts as empty and produces the hint toast
            // instead of a QR code.
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                pubIdentifyInputQrCodeContentHint
                        = getResources().getString(R.string.pub_identify_input_qr_code_content_hint);
                ToastUtils.showShort(pubIdentifyInputQrCodeContentHint);
                return;
            }
            openQrCode();
        }
    }

    private void openQrCode() {
        // Reads and trims the field again rather than receiving the checked string; it yields the
        // same value because nothing changes the field in between.
        CacheManager.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEdit.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        // Cleared after startActivity, so the field is empty when the user comes back.
        contentEdit.setText("");
    }


    /**
     * Four cases: device service available and granted scans with flag false, available and not
     * granted shows the tip dialog, otherwise granted scans with flag true, and otherwise shows
     * the permission dialog. Each dialog's callback passes the same flag as its branch.
     */
    private void checkCameraPermission() {
        IdentifyManager.getInstance().setActivity(getActivity());
        boolean isPermissionGranted = PermissionUtils.isGranted("CAMERA");
        // A null device service is handled like an unavailable one and falls into the flag-true
        // branch.
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isAvailable()) {
            if (isPermissionGranted) {
                // Reads back the activity set at the start of this method, so it is this
                // fragment's host.
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                showTipDialog();
            }
        } else {
            if (isPermissionGranted) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                showPermissionDialog();
            }
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new CameraPermissionTipDialog();
            // Unlike the direct path, this callback passes getActivity() itself rather than the
            // activity stored in IdentifyManager.
            tipDialog.setCallback(isGranted -> {
                if (isGranted) {
                    IdentifyManager.getInstance().startQrScan(getActivity(), false);
                }
            });
        }
        // Shows only when the child manager is alive and the dialog is not already added.
        if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
            permissionDialog.setCallback(isGranted -> {
                if (isGranted) {
                    IdentifyManager.getInstance().startQrScan(getActivity(), true);
                }
            });
        }
        // Adds a check that this fragment is still attached before showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return fixContentTop;
    }
}
