/*
 * Guide dialog whose only action is tapping the experience text, which dismisses it.
 */
package app.ocr.export.dialog;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialogFragment {
    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onInitView() {
        initViews();
        bindClickEvents();
    }

    private void initViews() {
        this.experienceText = rootView.findViewById(R.id.tv_experience);
    }

    private void onDismissClick() {
        this.dismiss();
    }

    /**
     * The experience text is the single click target; tapping it only dismisses the dialog and
     * reports nothing back.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> onDismissClick());

    }
}
