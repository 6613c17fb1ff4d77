/*
 * Dialog that tells the user where an export was written and closes on its OK button. showDialog
 * stores the path before showing, and onInitView looks up the views, binds the click, then fills
 * the message from that path.
 */
package app.ocr.export.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment {
    private TextView contentText;
    private TextView okButton;
    private String exportPath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onInitView() {
        initViews();
        bindClickEvents();
        updateContent();
    }

    /**
     * A null or empty path clears the text instead of formatting the message with it.
     */
    private void updateContent() {
        if (!StringUtils.isEmpty(exportPath)) {
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            this.contentText.setText(content);
        } else {
            this.contentText.setText("");
        }
    }

    private void initViews() {
        this.contentText = rootView.findViewById(R.id.tv_content);
        this.okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClick());
    }

    private void onOkClick() {
        this.dismiss();
    }

    /**
     * Use this instead of show so that exportPath is set before updateContent reads it.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String path) {
        this.exportPath = path;
        super.show(fragmentManager, tag);
    }
}
