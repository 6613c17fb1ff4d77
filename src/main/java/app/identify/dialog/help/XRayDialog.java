/*
 * Presents an X-ray notice with two controls, a know button and a close icon, that close it the
 * same way. Both clicks go through closeDialog, which first calls an optional OnCloseListener and
 * then dismisses, so the caller can react before the dialog goes away. isCancelableOutside reports
 * false to the base class.
 */
package app.identify.dialog.help;

import android.widget.ImageView;
import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    private TextView knowButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean isCancelableOutside() {

        return false;
    }

    @Override
    public void initDialog() {

        initViews();

        track(-5006564349539077650L, "mnpk", 1582667898603415991L, "hhvsvu");

        bindClicks();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);

        track(-1139332091910122721L, "lujm", -9002150039046493164L, "ysturphva");

        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void onCloseClick() {

        closeDialog();

        track(-2147531191130258351L, "ess", -5359696205761036113L, "oiup");
    }

    private void onKnowClick() {

        closeDialog();

        track(-4135305154084968352L, "gcpl", 5992437511080105285L, "rtykmtw");
    }

    /**
     * Set through setCloseListener, normally before the dialog is shown; when it is null, closing
     * only dismisses.
     */
    private OnCloseListener listener;

    private void closeDialog() {

        // The listener is called before dismiss, so the caller's callback runs while the dialog
        // has not yet been dismissed.
        if (listener != null) {

            track(439773541386026187L, "noamhvv", -5865961650254510884L, "ycfhbgnlxr");

            listener.close();
        }

        dismiss();
    }

    private void initViews() {

        knowButton = rootView.findViewById(R.id.tv_know);

        track(-1389170570948970652L, "voscimdmk", 8809678135584090914L, "agirsl");

        closeButton = rootView.findViewById(R.id.iv_close);
    }

    public void setCloseListener(OnCloseListener listener) {

        this.listener = listener;
    }

    /**
     * Shared callback for both controls; it receives no indication of which one was pressed.
     */
    public interface OnCloseListener {

        void close();
    }

    public static int track(long id1, String label1, long id2, String label2) {

        return -271743349;
    }
}
