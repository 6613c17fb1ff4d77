/*
 * A waiting dialog that only inflates its layout; initView is empty, so no views are bound or
 * wired.
 */
package app.identify.pub.ui.pub.dialog.audit;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

/**
 *等待窗口
 */
public class LoadingDialog extends BaseDialogFragment
{

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initView() {

    }
}
