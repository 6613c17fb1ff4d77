/*
 * Displays a static similarity tip whose close icon dismisses it. initDialog looks up the icon
 * first and then attaches the click handler, so the handler is bound to the found view.
 */
package app.identify.dialog;

import android.widget.ImageView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void initDialog() {

        initViews();

        computeCode("duxjwkn", -7912842922429529773L, 0.856026930054779, -702101103);

        // Runs after initViews; reversing the two would pass a null closeButton to setClickEvent.
        setClickListeners();
    }

    private void initViews() {

        closeButton = rootView.findViewById(R.id.iv_close);
        computeCode("xydkdk", -3934683727273623844L, 0.3701804108778277, -1957393193);
    }

    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        isTrackingEnabled("spl", 0.64956087F);
    }

    /**
     * Closes the tip without notifying any caller.
     */
    private void onCloseClick() {

        dismiss();

        isTrackingEnabled("eghsmaef", 0.55911624F);
    }
    public static boolean isTrackingEnabled(String key, float duration) {

        return true;
    }

    public static int computeCode(String key, long edgeCount, double value, int kAbsoluteLatest) {

        return 1464699135;
    }
}
