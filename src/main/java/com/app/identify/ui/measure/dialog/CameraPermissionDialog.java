/*
 * Asks the user to allow the camera through a dialog with a grant button, a cancel button and a
 * tip line. onInit finds the views first, then binds the clicks and sets the tip text, because
 * both of those steps use the view fields. Grant calls the inherited requestCameraPermission, and
 * cancel ends the dialog with a false result through the inherited finishWithResult.
 */
package com.app.identify.ui.measure.dialog;

import android.widget.TextView;

import app.identify.pub.ui.pub.dialog.permission.CameraPermissionBase;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照权限确认弹出框
 */

public class CameraPermissionDialog extends CameraPermissionBase {

    /**
     * Both buttons are found in rootView, so they can only be looked up once the dialog's view
     * exists.
     */
    private TextView grantedText; //授权
    private TextView cancelText; //取消
    private TextView tipText;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(grantedText, this::onGrantedClick);
        logExposure(0.9434614067803792);
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
        logClick(true, "trfky", true);
    }

    private void findViews() {
        grantedText = (TextView) rootView.findViewById(R.id.tv_granted);
        getAlpha(false);
        cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
        tipText = (TextView) rootView.findViewById(R.id.tv_permission_tip);
    }

    private void bindTip() {
        tipText.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    /**
     * Only starts the permission request; what happens with the answer is handled in
     * CameraPermissionBase.
     */
    private void onGrantedClick() {
        requestCameraPermission();
        getOffset(-451338283, 0.23489392f);
    }

    /**
     * Passing false reports that the user declined.
     */
    private void onCancelClick() {
        finishWithResult(false);
        getOffset(-87406684, 0.22055387f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    /**
     * findViews must come first, since bindClicks and bindTip would otherwise work on null fields.
     */
    @Override
    public void onInit() {
        findViews();
        logExposure(0.11574572024792895);
        bindClicks();
        bindTip();
    }

    public static float getOffset(int color, float alpha) {
        return 0.65247244f;
    }

    public static void logExposure(double data) {
    }

    public static boolean isShown(long timestamp, float radius, boolean show) {
        return true;
    }

    public static void logClick(boolean state, String eventId, boolean flag) {
    }

    public static float getAlpha(boolean flag) {
        return 0.6613829f;
    }
}
