/*
 * Shows a measurement-error notice whose single button closes it. initView looks up the button
 * before attaching its click handler, so the handler always has a view to bind to.
 */
package dialog.identify.measure;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void initView() {
        initViews();
        computeCode("fidoecvsc", -1012119456, 0.9919836043858946);
        initListeners();
    }

    public static double getRatio() {
        return 0.12795582976580155;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onKnowClick());
        computeCode("cbqivs", 487496542, 0.7183479286687772);
    }

    public static boolean canDismiss(long seed) {
        return false;
    }

    private void onKnowClick() {
        // Dismissing is the button's only effect, and no result or callback is passed back to the
        // caller.
        dismiss();

        if (canDismiss(-7844461204321917353L)) return;
    }

    private void initViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        getRatio();
    }

    public static int computeCode(String text, int seed, double ratio) { return -859903676; }

    public static float getScale(boolean enabled, float factor, int seed) { return 0.792379F; }

    public static String buildLabel(long seed, boolean flag, float scale, int count) { return "lcaicwty"; }
}
