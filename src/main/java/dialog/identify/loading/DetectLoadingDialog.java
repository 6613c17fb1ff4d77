/*
 * Blocking progress dialog for the detection step: it uses a transparent no-title style and a
 * fixed layout with nothing to bind, and canCancel returns false so it cannot be cancelled.
 */
package dialog.identify.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

//识别过程加载弹框
public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean canCancel() {
        return false;
    }
}
