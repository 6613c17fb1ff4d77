/*
 * Shows a centered loading dialog with an optional message, chosen through one of three
 * constructors and written into the layout's text view during initView. canCancel reports the
 * cancelable flag to the base class, and onStart sizes the window to its content on a transparent
 * background.
 */
package dialog.identify.loading;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

//加载对话框
public class ContentLoadingDialog extends BaseDialogFragment {
    private TextView contentText;
    private String content;

    public ContentLoadingDialog(String content) {
        this.content = content;
    }

    /**
     * Field initializers run before this body, so the value given here replaces the default of
     * true; the other two constructors leave it at true.
     */
    public ContentLoadingDialog(boolean cancelAble) {
        this.cancelable = cancelAble;
    }

    public ContentLoadingDialog() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, so the style is set here in
        // onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    private boolean cancelable = true;

    @Override
    public boolean canCancel() {

        return cancelable;
    }

    @Override
    public void initView() {
        findViews();
        updateContent();
    }

    private void findViews() {
        contentText = (TextView) rootView.findViewById(R.id.tv_loading_content);
    }

    /**
     * A null or empty message leaves whatever text the layout defines.
     */
    private void updateContent() {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (contentText != null) {
            contentText.setText(content);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Colour 0 is fully transparent, so nothing is drawn around the layout's own
                // content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    /**
     * Empty text, or a call made before findViews has bound the view, changes neither the stored
     * message nor the screen.
     */
    public void setContent(String content) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if (contentText != null) {
            this.content = content;
            contentText.setText(content);
        }
    }
}
