/*
 * Displays one image, fetched by URL with Glide, in a centered, screen-wide dialog with a close
 * icon. showWithUrl stores the URL and then shows the dialog. onViewCreated finds the views, wires
 * the close icon to dismiss and starts loading the image into the content view.
 */
package app.identify.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import com.bumptech.glide.Glide;
import app.ui.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物图片单独展示界面
 */
public class IdentifyImgResultDialog extends BaseDialogFragment {
    // 父布局
    private ConstraintLayout parentLayout;
    // 关闭回退
    private ImageView closeIcon;
    // 图片展示区域
    private ImageView contentImage;
    // 图片链接
    private String imageUrl;

    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    private void addListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void findViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        contentImage = rootView.findViewById(R.id.iv_content);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * Centered, full width, with its height fitted to the content, on a transparent background
     * (color 0). Nothing is changed when the dialog or its window is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (fragmentDialog != null) {
            Window window = fragmentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated() {
        findViews();
        addListeners();
        loadImage();
    }

    /**
     * 加载图片显示
     */
    private void loadImage() {
        // Nothing is loaded for a null or empty URL, or when the fragment has no context, so the
        // content view keeps what the layout defined.
        if (StringUtils.isEmpty(imageUrl) || getContext() == null) {
            return;
        }
        Glide.with(getContext()).load(imageUrl).into(contentImage);
    }

    /**
     * 展示页面
     */
    public void showWithUrl(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        super.show(manager, tag);
    }
}
