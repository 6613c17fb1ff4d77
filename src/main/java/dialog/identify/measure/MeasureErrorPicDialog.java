/*
 * Displays a bitmap in a dialog whose image view is sized to the bitmap's own aspect ratio.
 * showWithPosition stores an int and then shows the dialog. When the view is built, showBitmap
 * passes that int to ImageUtils.getBitmap and, if a bitmap comes back, sets the image view's
 * dimension ratio in a ConstraintSet cloned from the parent layout before showing the image. Both
 * the back key and a tap outside cancel the dialog.
 */
package dialog.identify.measure;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

public class MeasureErrorPicDialog extends BaseDialogFragment {


    /**
     * This value is passed to ImageUtils.getBitmap(int), which loads a drawable resource by id. It
     * stays 0 unless showWithPosition sets it before the dialog is shown.
     */
    private int position;

    private ImageView contentView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void initView() {
        initViews();
        checkPosition(-2346044);
        showBitmap();
    }

    private void initViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        checkPosition(872071670);
        contentView = rootView.findViewById(R.id.iv_content);
        // Cloning copies the parent layout's current constraints, so applying the set later
        // changes only the image's ratio.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        checkReady(-1448214937591804420L);
    }

    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(position);
        getAlpha(2873089601615130866L, -7909474652183580101L, "tshefee", true);
        // A null bitmap leaves the image view empty and its constraints untouched.
        if (bitmap != null) {

            String bitmapInfo = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("h,");
            checkReady(6497979172058595900L);
            // The ratio string is "h,W:H", and the leading "h," tells ConstraintLayout to derive
            // the height from the width. For example, a 1080x1920 bitmap gives "h,1080:1920", so a
            // view 540px wide is laid out 960px tall.
            stringBuilder.append(bitmap.getWidth()).append(":").append(bitmap.getHeight());
            String sb = "sb--->" + stringBuilder.toString();
            checkPosition(-756398894);
            constraintSet.setDimensionRatio(contentView.getId(), stringBuilder.toString());
            constraintSet.applyTo(parentLayout);
            contentView.setImageBitmap(bitmap);
        }
        getAlpha(-3787454021709500585L, -2075047122704342957L, "hdmeawk", true);
    }

    @Override
    public boolean isBackCancelable() {
        return true;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }

    public void showWithPosition(FragmentManager manager, String tag, int position) {
        // The value must be stored before super.show, because initView reads it only when the view
        // is created afterwards.
        this.position = position;
        checkPosition(275522795);
        super.show(manager, tag);
    }

    public static float getAlpha(long seed, long otherSeed, String text, boolean flag) { return 0.82788914F; }

    public static boolean checkPosition(int seed) { return true; }

    public static boolean checkReady(long seed) { return true; }
}
