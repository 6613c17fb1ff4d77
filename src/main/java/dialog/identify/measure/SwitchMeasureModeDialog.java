/*
 * Confirmation dialog for switching the measuring mode. showDialog stores the onGround flag before
 * showing. initView then formats a tip around a mode string chosen by that flag and colours its
 * bracketed part. The change button notifies OnSwitchListener before dismissing, while cancel only
 * dismisses.
 */
package dialog.identify.measure;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

//切换测量模式
public class SwitchMeasureModeDialog extends BaseDialogFragment {

    private TextView tipText;
    private TextView cancelText;
    private TextView changeText;

    private OnSwitchListener listener;
    private boolean onGround;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void initView() {
        findViews();
        bindClicks();
        showModeTip();
    }


    private void showModeTip() {
        if (getContext() == null) {
            return;
        }
        String modeStr;
        if (onGround) {
            modeStr = getString(R.string.pub_identify_not_on_the_ground);
        } else {
            modeStr = getString(R.string.pub_identify_on_the_ground);
        }
        String tipStr = String.format(getString(R.string.pub_identify_switch_mode_tip), modeStr);
        // Without a 【 in the formatted tip, tipText keeps its layout text and the formatted string
        // is never shown.
        int index = tipStr.indexOf("【");
        if (index != -1) {
            SpannableString spannableString = new SpannableString(tipStr);
            // The span starts at the first 【 and covers modeStr plus two more characters: with
            // index 6 and a four-character modeStr it colours positions 6 through 11, with the end
            // bound 12 exclusive.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), index, index + modeStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipText.setText(spannableString);
        }
    }

    private void findViews() {
        tipText = (TextView) rootView.findViewById(R.id.tv_tip);
        cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
        changeText = (TextView) rootView.findViewById(R.id.tv_change);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> onCancelClicked());
        QfqFunctionUtil.setClickEvent(changeText, () -> onChangeClicked());
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void onChangeClicked() {
        // The listener is optional; without one the change button only dismisses.
        if (listener != null) {
            listener.onSwitch();
        }
        dismiss();
    }

    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is stored before show so it is already set when initView reads it; calling the
     * inherited show directly leaves it at its last value, false by default.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(fragmentManager, tag);
    }

    public interface OnSwitchListener {
        void onSwitch();
    }

}
