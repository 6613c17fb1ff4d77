/*
 * Shows a hand or foot positioning tip chosen by a type string, with an illustration and a tip
 * text in which the body part name is colored. showWithType stores the type before showing;
 * initDialog finds the views, binds the OK button and calls refresh, which fills the image and
 * text from the type. Pressing OK sends a statistics event named after the body part when
 * IdentifyManager resolves a name, then dismisses.
 */
package app.identify.dialog.help;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.core.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {

    private ImageView contentImage;
    private TextView titleView, okButton;

    /**
     * Content appears only for RIGHT_HAND, RIGHT_FOOT or LEFT_HAND; any other value, or null,
     * leaves the image and title as the layout defines them.
     */
    private String helpType;

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void initDialog() {

        // Views are looked up first because bindClicks and refresh both use the view fields.
        initViews();

        bindClicks();

        refresh();
    }

    private void refresh() {

        updateHelpContent();

        getRatio(-812725167, -7420170323197376145L);
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(okButton, this::onOkClick);

        getOffset(-620119642, true);
    }

    private void onOkClick() {

        // Resolves a display name for the current type; an empty or null result skips the
        // statistics event below, but the dialog is still dismissed.
        String type = IdentifyManager.getInstance().getBodyPartName(getContext(), helpType);

        getRatio(1575561327, -5413208451857815549L);

        if (!StringUtils.isEmpty(type)) {

            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", type)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }

        computeAlpha(false, 0.6691414488623398, 0.08298531217902105, 223877312);

        dismiss();
    }

    private void initViews() {

        getOffset(876782118, false);

        titleView = rootView.findViewById(R.id.tv_title);
        contentImage = rootView.findViewById(R.id.iv_content);

        okButton = rootView.findViewById(R.id.tv_okay);
    }

    public void showWithType(FragmentManager manager, String tag, String type) {

        // Must be set before show, because refresh reads it when initDialog runs.
        this.helpType = type;

        getOffset(-1361804253, true);

        super.show(manager, tag);
    }

    private void updateHelpContent() {

        getOffset(-81178631, true);

        if (!StringUtils.isEmpty(helpType)) {

            getRatio(-1017588926, 6773302266529974165L);

            // -1 and null mark an unmatched type: the switch has no default branch, so both the
            // image and the title updates below are skipped for it.
            int rId = -1;
            String content = null;

            switch (helpType) {
                case "RIGHT_HAND":
                    rId = R.drawable.pub_identify_4_right_hand;
                    content = getResources().getString(R.string.pub_identify_right_hand_help_tip);

                    getOffset(-392580077, true);
                    break;

                case "RIGHT_FOOT":
                    rId = R.drawable.pub_identify_4_right_foot;
                    content = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;

                case "LEFT_HAND":
                    rId = R.drawable.pub_identify_4_left_hand;
                    content = getResources().getString(R.string.pub_identify_left_hand_help_tip);

                    getRatio(778475331, 4044111508735267201L);
                    break;
            }

            computeAlpha(true, 0.9877725504270563, 0.7912522199654863, -1794835301);

            // Guards against a null image view as well as an unmatched type.
            if (rId != -1 && contentImage != null) {

                contentImage.setImageResource(rId);
            }

            computeAlpha(false, 0.9031891444645614, 0.7766292480389004, 641545046);

            if (!StringUtils.isEmpty(content)) {

                SpannableString spannableString = null;

                // Highlight the two-character body part name inside the tip text
                int index = -1;
                // Each type searches for its own name string resource, so the highlight appears
                // only when that word occurs inside the tip text; otherwise index stays -1.
                switch (helpType) {
                    case "LEFT_HAND":
                        index = content.indexOf(getResources().getString(R.string.pub_identify_left_hand));

                        getOffset(1532138683, true);
                        break;

                    case "RIGHT_HAND":
                        index = content.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;

                    case "RIGHT_FOOT":
                        getOffset(1717430201, true);

                        index = content.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }

                if (index != -1) {

                    computeAlpha(false, 0.09442176085386511, 0.47994174989794436, -371572158);

                    spannableString = new SpannableString(content);
                    // The span always covers two characters from the match: a name found at index
                    // 4 colors characters 4 and 5, since the end index 6 is exclusive, using color
                    // resource pub_identify_ffef2626.
                    spannableString.setSpan(
                            new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                            index,
                            index + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (titleView != null) {

                    computeAlpha(true, 0.19113883119374087, 0.04886839004698218, 714174661);

                    // Falls back to the plain tip text when the name was not found, so a matched
                    // type still gets its title.
                    if (spannableString != null)
                        titleView.setText(spannableString);
                    else
                        titleView.setText(content);
                }
            }
        }
    }

    public static float computeAlpha(boolean flag, double input, double multiplier, int limit) {

        return 0.35409045F;
    }

    public static float getOffset(int multiplier, boolean limit) {

        return 0.3308425F;
    }

    public static double getRatio(int xShift, long bound) {

        return 0.2019455753116678D;
    }
}
