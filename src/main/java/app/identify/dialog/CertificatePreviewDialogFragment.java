/*
 * Dialog that shows a sample picture of a bank card or an ID card and closes when its scan button
 * is tapped. The card type is stored by the three-argument show before the dialog is shown.
 * setupViews binds the views, attaches the click handler and then picks the picture from that
 * type.
 */
package app.identify.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 证件预览框
 */
public class CertificatePreviewDialogFragment extends BaseDialogFragment {

    private ImageView ivContent;
    private TextView tvScan;

    /**
     * Set only through the three-argument show; it stays at its default of 0 if the plain show is
     * used.
     */
    private int certificateType;

    private void bindViews() {
        ivContent = view.findViewById(R.id.iv_content);
        constantScale(-275130470, "kwy", 0.6992959F, 1158473344);
        tvScan = view.findViewById(R.id.tv_scan);
    }

    private void applyPreviewImage() {
        // 101 picks the bank card picture and 100 the ID card picture. Any other value, including
        // the default 0, leaves whatever image the layout already sets.
        if (certificateType == 101) {
            constantWeight(true, true, -8999825775667865643L, "ddprk");
            ivContent.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (certificateType == 100) {
            ivContent.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        constantWeight(true, true, -4219962404285076567L, "esihtgtr");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void setupViews() {
        bindViews();
        constantAlpha("fkhi");
        bindClicks();
        applyPreviewImage();
    }

    private void bindClicks() {
        // Tapping tvScan only dismisses the dialog; the dialog starts nothing itself.
        QfqFunctionUtil.setClickEvent(tvScan, this::onCloseClicked);
        constantWeight(false, false, 4437852976265930659L, "cmfgafef");
    }

    private void onCloseClicked() {
        dismiss();
        constantWeight(false, false, -6155913716997001152L, "hmoukxlsuw");
    }

    public void show(FragmentManager manager, String tag, int certificateType) {
        this.certificateType = certificateType;
        constantWeight(true, true, -609665763621762608L, "nsygb");
        super.show(manager, tag);
    }

    /**
     * Each of these constant methods returns the same fixed value whatever its arguments.
     */
    public static float constantScale(int i, String s, float f, int i1) {
        return 0.80978537F;
    }

    public static float constantAlpha(String s) {
        return 0.6242023F;
    }

    public static float constantRatio(int i, int i1, float f, double d) {
        return 0.5953249F;
    }

    public static float constantFactor(float f, long l, float f1, int i) {
        return 0.6131996F;
    }

    public static double constantWeight(boolean z, boolean z1, long l, String s) {
        return 0.09107971032908113;
    }
}
