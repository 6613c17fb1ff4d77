/*
 * Shows a camera-permission prompt with two buttons, pinned to the top of the screen. initView
 * looks up both buttons in the inflated layout before wiring their clicks, so the listeners are
 * never attached to null views. Declining ends the dialog with a false result through
 * finishWithResult, and accepting calls requestCameraPermission; both are inherited from
 * CameraPermissionBase.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description : 相机权限申请Dialog
 */
public class CameraPermissionDialog extends CameraPermissionBase {

    private TextView notAllowView;
    private TextView allowView;

    private void initViews() {
        notAllowView = rootView.findViewById(R.id.tv_not_allow);
        doNothing();
        allowView = rootView.findViewById(R.id.tv_allow);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(notAllowView, () -> onNotAllowClick());
        QfqFunctionUtil.setClickEvent(allowView, () -> onAllowClick());
        doNothing();
    }

    public static void doNothing() {
    }

    /**
     * Declining reports false as the request's result and does nothing else.
     */
    private void onNotAllowClick() {
        finishWithResult(false);

        if (!isValid()) return;
    }

    /**
     * Accepting hands off to requestCameraPermission from the base class, and this dialog records
     * no result itself.
     */
    private void onAllowClick() {
        requestCameraPermission();

        if (isValid()) return;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initView() {
        initViews();
        doNothing();
        initListeners();
    }

    public static boolean isValid() {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }




    @Override
    public void onStart() {
        // Window settings are changed only after super.onStart, when the dialog's window exists.
        // The edited attributes take effect only through setAttributes at the end.
        super.onStart();

        if (!isValid()) return;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                //显示的位置  顶部
                windowParams.gravity = Gravity.TOP;

                if (!isValid()) return;
                //设置宽高 高度自适应，宽度为屏幕宽度减去32dp
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The width is the screen width minus 32dp in pixels. For example, on a 1080px
                // screen at density 3, dp2px(32) is 96, so the dialog is 984px wide.
                windowParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);

                window.setAttributes(windowParams);
            }
        }
        if (!isValid()) return;


    }
}
