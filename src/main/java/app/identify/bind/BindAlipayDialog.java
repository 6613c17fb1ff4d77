/*
 * Shows a dialog that asks the user to bind an account through the registered auth service, and
 * reports the outcome to an optional BindCallback. initView looks up the views first, then wires
 * the bind and close buttons, then fills the description and title from Base64-encoded string
 * resources. Closing sends a statistics event, calls close on the callback and dismisses. Binding
 * sends its own event and starts authorization; only a successful result calls onBound and
 * dismisses, while a failure keeps the dialog open and shows a toast.
 */
package app.identify.bind;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import sdk.api.AuthService;
import sdk.api.ServiceRegistry;

import app.util.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用于绑定支付宝账号
 */
public class BindAlipayDialog extends BaseDialogFragment {
    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    //回调
    private BindCallback listener;

    // 组件引用
    private ImageView closeView;
    private TextView bindAlipayView;
    private TextView bindButton;
    private TextView descView;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void initView() {
        bindViews();
        setClickListeners();
        // Runs after bindViews because it writes into descView and bindAlipayView, which are null
        // until then.
        updateTexts();
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
        bindAlipayView = rootView.findViewById(R.id.tv_bind_alipay);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void updateTexts() {
        // The string resources hold Base64 text, so each is decoded before being set rather than
        // used directly.
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
        bindAlipayView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay)));
    }

    private void setClickListeners() {
        //去绑定
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClick);
        //关闭
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        //取消回调
        if (listener != null) {
            listener.close();
        }
        // close is delivered before dismiss, so the receiver runs while the dialog is still
        // attached.
        dismiss();
    }

    /** 绑定按钮点击 */
    private void onBindClick() {
        //统计：绑定
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();

        // 请求账号绑定
        requestBind();
    }

    /**
     * 请求账号绑定
     */
    private void requestBind() {
        // 请求账号绑定
        if (ServiceRegistry.getAuthService() != null) {
            // When getAuthService returns null the request is skipped entirely: no toast, no
            // callback, and the dialog stays open.
            ServiceRegistry.getAuthService().authorize(getActivity(), 2, new AuthService.AuthResultCallback() {
                @Override
                public void onResult(boolean success, String message) {
                    // Only success dismisses; on failure the dialog is left showing so the bind
                    // button can be tapped again.
                    if (success) {
                        // 绑定成功，回调并关闭弹框
                        if (listener != null) {
                            listener.onBound();
                        }
                        dismiss();
                    } else {
                        // 绑定失败，显示错误信息
                        if (!StringUtils.isEmpty(message)) {
                            // The service's own message is preferred; the encoded fallback text is
                            // shown only when message is null or empty.
                            ToastUtil.showToast(message);
                        } else {
                            ToastUtil.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置绑定回调
     */
    public void setListener(BindCallback listener) {
        // Only one callback is kept; a later call replaces the earlier one.
        this.listener = listener;
    }


    /**
     * 绑定回调接口
     */
    public interface BindCallback {
        /** 绑定成功 */
        void onBound();

        /** 取消 */
        void close();
    }
}
