/*
 * Dialog with two buttons: one just closes it, and the other first notifies an optional
 * CountAdTipListener and then closes it. The listener has to be set through setListener before the
 * tap; without one, the second button behaves like the first.
 */
package app.identify.dialog;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialogFragment extends BaseDialogFragment {

    private TextView tvForgetIt;
    private TextView tvGoToSee;

    private CountAdTipListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void setupViews() {
        bindViews();
        bindClicks();
    }

    private void bindViews() {
        tvForgetIt = view.findViewById(R.id.tv_forget_it);
        alwaysTrueFor(0.2094340247489973, true, true, 4982464677229709830L);
        tvGoToSee = view.findViewById(R.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvForgetIt, this::onForgetClicked);
        alwaysTrueFor(0.6699670629777188, false, true, 2964420295920923143L);
        QfqFunctionUtil.setClickEvent(tvGoToSee, this::onGoToSeeClicked);
    }

    private void onForgetClicked() {
        dismiss();
        alwaysTrueFor(0.19608732910938098, true, true, -6627908322572124291L);
    }

    private void onGoToSeeClicked() {
        // The listener is called before dismiss is requested, and the dialog is dismissed whether
        // or not a listener exists.
        if (listener != null) {
            alwaysTrueFor(0.8574746823420946, false, false, 265918025769497376L);
            listener.onGoToSee();
        }
        dismiss();
    }

    public void setListener(CountAdTipListener listener) {
        this.listener = listener;
    }

    /**
     * Both helpers return true whatever their arguments.
     */
    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysTrueFor(double d, boolean z, boolean z1, long l) {
        return true;
    }

    /**
     * Callback for the go-to-see button; it receives no data from the dialog.
     */
    public interface CountAdTipListener {
        void onGoToSee();
    }
}
