/*
 * Shows a thermal-image info dialog whose only button dismisses it. initialize binds the view,
 * then the click, then an empty post-init hook.
 */
package identify.dialog;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scanner.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageInfoDialog extends BaseDialogFragment {
    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    /**
     * Only closes the dialog and reports nothing back to the caller.
     */
    private void onKnowClick() {
        dismiss();
    }

    @Override
    public void initialize() {
        initView();
        bindClick();
        onPostInit();
    }

    private void initView() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClick();
        });
    }

    private void onPostInit() {
    }
}
