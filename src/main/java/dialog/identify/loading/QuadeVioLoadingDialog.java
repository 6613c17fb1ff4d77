/*
 * Loading dialog that inflates a fixed layout and, when a non-empty message was passed to the
 * constructor, writes it into the layout's text view during initView; all other behaviour comes
 * from the base class.
 */
package dialog.identify.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

//加载对话框
public class QuadeVioLoadingDialog extends BaseDialogFragment {
    private TextView contentText;
    private String content;

    @Override
    public void initView() {
        bindViews();
    }

    public QuadeVioLoadingDialog(String content) {
        this.content = content;
    }

    public QuadeVioLoadingDialog() {
    }

    private void bindViews() {
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        // Without a message, or without the view, the layout's own text stays.
        if (!StringUtils.isEmpty(content) && contentText != null) {
            contentText.setText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

}
