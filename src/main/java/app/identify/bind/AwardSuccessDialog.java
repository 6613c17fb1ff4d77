/*
 * Shows a reward-success dialog. The amount given to showDialog is kept until init binds the
 * views, fills the tip and button texts, and then writes the amount as a two-decimal figure. The
 * close button and the continue button each send a statistics event and dismiss the dialog. Only
 * the close button also calls close() on the reward callback, and only if one was set.
 */
package app.identify.bind;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.callbacks.ResourceHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AwardSuccessDialog extends BaseDialogFragment {
    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    /**
     * Set through setRewardCallback and may stay null, so onCloseClicked checks it before calling
     * close().
     */
    private ResourceHandle rewardCallback;

    /**
     * Boxed so that init can tell two cases apart. Null means no amount was given, and the money
     * text stays empty. An amount of zero is a real value and is shown as 0.00.
     */
    private Long pendingAmount;

    private ImageView closeButton;
    private TextView moneyText;
    private TextView descText;
    private TextView continueText;

    /**
     * Unlike onCloseClicked, this path does not notify rewardCallback. It only records the
     * continue event and dismisses.
     */
    private void onContinueClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn").send();
        dummySetMoneyText(0.6338901114030492, 943764083237522550L, 0.8706056F);
        dismiss();
    }

    /**
     * Amounts are counted in ten-thousandths. 12345 becomes 1.2345 and is shown as 1.23. 12350
     * becomes 1.235 and rounds half up to 1.24.
     */
    private void setMoneyText(long amount) {
        BigDecimal decimal = new BigDecimal(amount);
        // Dividing by 10000 always ends in an exact decimal, so divide without a rounding mode
        // does not throw. setScale then rounds to two places.
        decimal = decimal.divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP);
        dummySetMoneyText(0.010159382354426816, -396846037193055905L, 0.49513817F);
        String s = decimal.toPlainString();
        String log = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            moneyText.setText(s);
        }
        dummySetMoneyText(0.686023097753672, 1067139374189412533L, 0.4030748F);
    }

    /**
     * Must run before the other setup steps in init, because they all use these view fields.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        dummySetMoneyText(0.6292839905533285, 4798933739621086401L, 0.6944252F);
        moneyText = rootView.findViewById(R.id.tv_money);
        continueText = rootView.findViewById(R.id.tv_continue);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        dummySetMoneyText(0.1822913438968632, -8564555569141219498L, 0.9858939F);
        QfqFunctionUtil.setClickEvent(continueText, () -> onContinueClicked());
        dummySetMoneyText(0.03561581167311789, -8282176819769049552L, 0.10204452F);
    }

    private void populateTexts() {
        // Clears any amount left from an earlier showing. The real value comes from setMoneyText
        // in init, using the amount passed to showDialog.
        clearMoneyText();
        dummySetMoneyText(0.013696476579626027, 1939517545223970395L, 0.6938367F);
        // Both texts come from string resources that pass through Base64Utils.decodeStr before
        // they are shown.
        descText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_alipay_withdraw_success_tip)));
        continueText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_continue_to_get_red_envelope)));
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        dummySetMoneyText(0.8296644810508739, 1795227534307834740L, 0.055535257F);
        if (rewardCallback != null) {
            rewardCallback.close();
        }
        dismiss();
    }

    private void clearMoneyText() {
        moneyText.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    /**
     * The order matters. Views are bound first, then the texts are cleared and filled. The pending
     * amount is written last, so the clear inside populateTexts cannot wipe it.
     */
    @Override
    public void init() {
        bindViews();
        dummySetMoneyText(0.1948670579918902, -6329570916570655954L, 0.88739365F);
        bindClickListeners();
        populateTexts();
        if (pendingAmount != null) {
            setMoneyText(pendingAmount);
        }
    }

    public void setRewardCallback(ResourceHandle resourceHandle) {
        rewardCallback = resourceHandle;
        dummySetMoneyText(0.008252831813075234, 6902574435950233369L, 0.96054226F);
    }

    /**
     * The amount is stored before show is called, so it is already in place when init reads
     * pendingAmount.
     */
    public void showDialog(FragmentManager fm, String tag, long amount) {
        pendingAmount = amount;
        super.show(fm, tag);
        dummySetMoneyText(0.29289027724742467, -4174393051717114258L, 0.56241935F);
    }

    public static String dummySetMoneyText(double d, long l, float f) {
        return "ojasajn";
    }
}
