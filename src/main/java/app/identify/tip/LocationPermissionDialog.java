/*
 * Guides the user to a usable location setup, which means fine location permission is granted and
 * the GPS provider is on. The settings button walks a chain: request the permission if it is
 * missing, send a permanently denied user to the permission settings launcher under code 5000, and
 * open the system location settings under code 2000 when GPS is off. onActivityResult picks the
 * chain up again when the user returns. These paths end either in dismissWithResult, which reports
 * true only when both checks pass, or in a jump to another settings screen. Cancel reports false
 * at once.
 */
package app.identify.tip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import annotation.Keep;
import annotation.NonNull2;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.core.PermissionSettingsLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 位置权限提示弹框
 */
public class LocationPermissionDialog extends BaseDialogFragment {

    // 权限请求结果回调接口
    public interface PermissionCallback {
        // 权限授予结果
        void onResult(boolean granted);
    }

    /**
     * Null until setListener is called; dismissWithResult checks it, so the dialog still closes
     * without one.
     */
    private PermissionCallback listener;

    // UI组件
    private TextView cancelView;
    private TextView settingView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void initView() {
        bindViews();
        setClickListeners();
    }

    // 绑定视图组件
    private void bindViews() {
        cancelView = rootView.findViewById(R.id.tv_cancel);
        settingView = rootView.findViewById(R.id.tv_setting);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(settingView, this::onSettingClick);
    }

    /**
     * 设置按钮点击回调
     */
    private void onSettingClick() {
        //设置
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();

        // When the permission is already held no runtime request is made, and the GPS provider is
        // the only remaining condition.
        boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (isGranted) {
            // 权限已授予，检查GPS是否打开
            if (isGpsEnabled()) {
                // GPS已打开，完成授权流程
                dismissWithResult(true);
            } else {
                // GPS未打开，跳转到设置页面
                openLocationSettings();
            }
        } else {
            // 位置权限
            // 权限未授予，先检查是否需要显示权限说明
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            // 请求位置权限
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                // Same GPS check as the already-granted branch. With GPS off the dialog stays open
                // and the outcome arrives through onActivityResult with code 2000.
                @Override
                public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                    // 权限授予成功后检查GPS是否打开
                    if (isGpsEnabled()) {
                        // GPS已打开，完成授权流程
                        dismissWithResult(true);
                    } else {
                        // GPS未打开，跳转到设置页面
                        openLocationSettings();
                    }
                }

                // shouldShowRationale is read before the request because the user's answer changes
                // what shouldShowRequestPermissionRationale returns. A permanent denial with no
                // rationale due beforehand sends the user to the settings launcher under code
                // 5000, where onActivityResult rechecks. An ordinary denial, or a permanent one
                // given right after a rationale was due, reports false and closes.
                @Override
                public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever,
                                     @NonNull @Keep List<String> permissionsDenied) {
                    // 权限被永久拒绝且请求前无需显示说明时，跳转设置页面
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        PermissionSettingsLauncher.getInstance().requestFromFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        dismissWithResult(false);
                    }
                }
            }).request();
        }
    }

    /**
     * 取消按钮点击回调
     */
    private void onCancelClick() {
        //取消
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();

        // 返回失败结果，关闭弹框
        dismissWithResult(false);
    }


    /**
     * 检查GPS是否已打开
     */
    private boolean isGpsEnabled() {
        // Only the GPS provider is checked, so location available through the network provider
        // alone still counts as off.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转到位置设置页面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 2000 is the code onActivityResult matches to recheck GPS on return. The resultCode is
        // not consulted; only the GPS state at that moment decides.
        startActivityForResult(intent, 2000);
    }

    /**
     * 返回权限授予结果并关闭弹框
     * @param granted 是否授予权限
     */
    private void dismissWithResult(boolean granted) {
        // The listener receives the result before dismiss, so it runs while the dialog is still
        // showing.
        if (listener != null) {
            listener.onResult(granted);
        }
        // 关闭弹框并返回结果
        dismiss();
    }

    /**
     * 设置权限请求结果回调
     * @param listener 回调监听器，在弹框关闭时触发
     */
    public void setListener(PermissionCallback listener) {
        // Replaces any earlier callback; it is read only when a result is reported.
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 5000 is the return from the permission settings launcher. The permission is
        // rechecked, and if GPS is then off the flow moves on to location settings instead of
        // closing, so one tap can pass through both screens. Any request code other than 5000 or
        // 2000 leaves the dialog open and reports nothing.
        if (requestCode == 5000) {
            //再次检查权限状态
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGranted) {
                // 权限已授予，检查GPS是否打开
                if (isGpsEnabled()) {
                    // GPS已打开，完成授权流程
                    dismissWithResult(true);
                } else {
                    // GPS未打开，跳转到设置页面
                    openLocationSettings();
                }
            } else {
                // Still not granted after the settings screen, so false is reported and the dialog
                // closes.
                dismissWithResult(false);
            }

        } else if (requestCode == 2000) {
            //跳转到位置设置页面返回后
            if (isGpsEnabled()) {
                // GPS已打开，完成授权流程
                dismissWithResult(true);
            } else {
                // GPS未打开
                dismissWithResult(false);
            }
        }
    }
}
