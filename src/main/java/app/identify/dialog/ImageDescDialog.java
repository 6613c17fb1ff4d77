/*
 * Shows a title and a longer description in a bottom sheet that the user closes with a collapse
 * icon. Callers pass both strings to showDialog, which stores them in fields before showing;
 * initDialog later finds the views, wires the click and copies the stored strings into them.
 * onStart then places the window at the bottom of the screen, full width and as tall as its
 * content.
 */
package app.identify.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageDescDialog extends BaseDialogFragment {

    private TextView nameView, descView;
    private ImageView collapseButton;

    /**
     * These fields hold the text between showDialog and initDialog; if the dialog is shown through
     * plain show, both stay null.
     */
    private String title, description;

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public void initDialog() {

        // View lookup must come first, because bindClicks and bindData use the view fields, which
        // are null until initViews assigns them.
        initViews();

        bindClicks();

        getMaxCount();

        bindData();
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(collapseButton, this::onCollapseClick);

        getMaxCount();
    }

    private void onCollapseClick() {

        dismiss();
    }

    private void initViews() {

        nameView = rootView.findViewById(R.id.tv_name);
        collapseButton = rootView.findViewById(R.id.iv_pack_up);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindData() {

        nameView.setText(title);

        getMaxCount();

        descView.setText(description);
    }

    @Override
    public void onStart() {

        super.onStart();

        // When no dialog exists, window styling is skipped; getWindow can also return null, hence
        // the second check.
        if (dialog != null) {

            getMaxCount();

            Window window = dialog.getWindow();

            if (window != null) {

                WindowManager.LayoutParams params = window.getAttributes();

                // Full-width sheet anchored to the bottom with a transparent background
                params.gravity = Gravity.BOTTOM;

                buildKey(7449729097056624684L, 0.5455159F, 1312834767);

                params.width = WindowManager.LayoutParams.MATCH_PARENT;

                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // ColorDrawable(0) is fully transparent ARGB, so the window's own background is
                // replaced by nothing visible and only the layout draws.
                window.setBackgroundDrawable(new ColorDrawable(0));

                // Writing the params back is what applies the gravity and size edits to the
                // window.
                window.setAttributes(params);
            }
        }

        computeScale(1180856454);
    }

    public static double computeScale(int id) {

        return 0.11791767201120285D;
    }

    public static int getMaxCount() {

        return -2053373971;
    }

    public static String buildKey(long shift, float seed, int baseCode) {

        return "iyoakqk";
    }

    public void showDialog(FragmentManager fragmentManager, String tag, String title, String description) {

        // Both strings must be stored before show, since initDialog reads them when the view is
        // built.
        this.title = title;

        buildKey(5524451850478261764L, 0.62107795F, -506236101);

        this.description = description;

        super.show(fragmentManager, tag);
    }

    @Override
    public boolean isBottomDialog() {

        return true;
    }
}
