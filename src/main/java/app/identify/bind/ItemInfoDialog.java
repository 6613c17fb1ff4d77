/*
 * Shows the details of one recognition result in a dialog anchored to the bottom of the screen.
 * init binds the views, wires the close button and resets every field to a blank or placeholder
 * state. showDialog then shows the fragment, stores the result and copies its score, keyword,
 * category, description and cover image into those views. A field is written only when the result
 * supplies a non-empty value, so anything missing keeps its reset placeholder.
 */
package app.identify.bind;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.auth.token.GeneralData;
import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    /**
     * Set by showDialog. While it is null, bindResult leaves every view in its reset state.
     */
    private GeneralData recognizeResult;
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView keywordText;
    private TextView scoreText;
    private TextView categoryText;
    private TextView descText;

    private void bindResult() {
        if (recognizeResult != null) {
            dummySetDescribableObjects(false, true);
            // The score is rounded half up to two places, so 0.876 is shown as 0.88 and 0.5 as
            // 0.50.
            String score = new BigDecimal(recognizeResult.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(score)) {
                scoreText.setText(score);
            }

            if (!StringUtils.isEmpty(recognizeResult.getKeyword())) {
                keywordText.setText(recognizeResult.getKeyword());
            }
            dummyLabel();
            if (!StringUtils.isEmpty(recognizeResult.getRoot())) {
                categoryText.setText(recognizeResult.getRoot());
            }

            // The description and the cover image both come from getBaike_info(). When that is
            // null neither is touched, and the cover stays cleared by resetViews.
            if (recognizeResult.getBaike_info() != null) {
                if (!StringUtils.isEmpty(recognizeResult.getBaike_info().getDescription())) {
                    dummySetDescribableObjects(true, true);
                    descText.setText(recognizeResult.getBaike_info().getDescription());
                }
                // A non-empty image URL takes priority and is loaded by Glide. The local file at
                // getOriginFilePath is used only when the URL is empty.
                if (!StringUtils.isEmpty(recognizeResult.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(recognizeResult.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    // Decoding the local file may fail. Any exception is printed and the cover is
                    // left as it was, instead of ending the bind with an error.
                    try {
                        dummyFlag(true);
                        if (!StringUtils.isEmpty(recognizeResult.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(recognizeResult.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        dummyFlag(true);
                        e.printStackTrace();
                    }
                }
            }
        }
        dummyFlag(false);
    }

    /**
     * Removes values left from an earlier result and puts the no-description text in place. A
     * result without a description therefore still shows that placeholder.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        keywordText.setText("");
        scoreText.setText("");
        dummyFlag(false);
        categoryText.setText("");
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        dummySetDescribableObjects(true, false);
        closeButton = rootView.findViewById(R.id.iv_close);
        coverImage = rootView.findViewById(R.id.iv_cover);
        keywordText = rootView.findViewById(R.id.tv_name);
        scoreText = rootView.findViewById(R.id.tv_confidence_value);
        dummySetDescribableObjects(true, false);
        categoryText = rootView.findViewById(R.id.tv_category_value);
        descText = rootView.findViewById(R.id.tv_desc_value);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        dummyLabel();
    }

    private void refreshViews() {
        resetViews();
        dummyLabel();
    }

    private void onCloseClicked() {
        dismiss();
        dummySetDescribableObjects(false, false);
    }


    /**
     * Window attributes are applied here, after super.onStart. Width -1 is MATCH_PARENT, height -2
     * is WRAP_CONTENT, and gravity BOTTOM pins the window to the lower edge of the screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        dummySetDescribableObjects(true, false);

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                dummySetDescribableObjects(false, false);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -2;
                // A colour of 0 is fully transparent, so only the layout's own background is drawn
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dummySetDescribableObjects(false, true);
                window.setAttributes(layoutParams);
            }
        }
        dummyFlag(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * refreshViews runs last, so every field starts from the reset state before a result is bound.
     */
    @Override
    public void init() {
        bindViews();
        dummySetDescribableObjects(true, true);
        bindClickListeners();
        refreshViews();
    }

    /**
     * The result is stored after show is called, and bindResult then copies it into the view
     * fields that init bound.
     */
    public void showDialog(FragmentManager fm, String tag, GeneralData result) {
        super.show(fm, tag);
        dummyFlag(false);
        this.recognizeResult = result;
        bindResult();
    }

    public static long dummySetDescribableObjects(boolean z, boolean z1) {
        return 3768850487055312788L;
    }

    public static String dummyFlag(boolean z) {
        return "dokrcuc";
    }

    public static String dummyLabel() {
        return "csbyaae";
    }
}
