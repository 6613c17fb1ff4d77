/*
 * Asks whether a measurement was accurate. The accurate button shows a thank-you toast and closes
 * the dialog. The inaccurate button sends a measure_function statistics event with the value
 * inaccurate, calls close on the ResourceHandle given through setCallback if one is set, and
 * closes the dialog. A tap outside does not cancel it.
 */
package dialog.identify.measure;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.callbacks.ResourceHandle;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    //准确
    private TextView accurateView;
    //不准
    private TextView inaccurateView;
    /**
     * This field may be null, in which case an inaccurate answer only records the event and
     * dismisses.
     */
    private ResourceHandle callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initView() {
        initViews();
        getDefaultCode();
        initListeners();
    }

    private void initViews() {
        accurateView = rootView.findViewById(R.id.tv_accurate);
        getDefaultCode();
        inaccurateView = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void initListeners() {

        accurateView.setOnClickListener(view -> {
            onAccurateClick(view);
        });
        inaccurateView.setOnClickListener(view -> {
            onInaccurateClick(view);
        });
    }

    private void onAccurateClick(View view) {
        // The context check skips the toast when the fragment has no context, but dismiss still
        // runs.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        getDefaultCode();
        dismiss();
    }

    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function").params("measure_function","inaccurate").send();
        getDefaultCode();
        // The handle is closed before this dialog is dismissed.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }


    public static int getDefaultCode() {
        return 1030339509;
    }


    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }

    public void setCallback(ResourceHandle callback) {
        this.callback = callback;
    }
}
