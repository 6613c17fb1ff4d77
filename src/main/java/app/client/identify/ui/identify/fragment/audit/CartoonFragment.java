/*
 * Offers cartoon, change-age and use actions below a banner of two fixed images. Each action
 * checks camera permission and then starts FaceTransformActivity with a type value. Without
 * permission, a reusable tip dialog is shown, and the activity starts only if the dialog reports a
 * grant. The cartoon and use actions both pass 10, change-age passes 9. The banner is filled in
 * onCreateView after the views are resolved.
 */
package app.client.identify.ui.identify.fragment.audit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.identify.result.FaceTransformActivity;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonFragment extends BaseFragment {

    private CameraPermissionTipDialog tipDialog;
    private CameraPermissionTipDialog permissionDialog;
    private Banner banner;
    private ImageView cartoonImage;
    private ImageView changeAgeImage;
    private TextView useButton;
    private List<Integer> bannerImages;

    /** Request camera permission; on grant open FaceTransformActivity of the given type. */
    private void showPermissionDialog(final int identifyType) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on each call, so it uses the type of the latest click even
        // though the dialog instance is reused.
        permissionDialog.setCallback(granted -> onPermissionResult(identifyType, granted));
        // Showing is skipped if the fragment is detached, the manager is destroyed or the dialog
        // is already open. A second click while the dialog is open therefore shows nothing, but
        // its type has already replaced the callback.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {

            return;
        }
        permissionDialog.show(getChildFragmentManager());
    }

    /** Start identify/face activity based on camera permission. */
    private void checkCameraPermission(final int identifyType) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // When permission is already held, the activity starts at once with the fragment's
            // context and no dialog appears.
            FaceTransformActivity.start(getContext(), identifyType);
            return;
        }

        showPermissionDialog(identifyType);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {

        // initViews runs first because click binding and banner setup use the views it resolves.
        initViews();
        bindClickListeners();
        initBanner();
    }

    /** Resolve view references. */
    private void initViews() {
        banner = findViewById(R.id.banner);
        cartoonImage = findViewById(R.id.iv_cartoon);
        changeAgeImage = findViewById(R.id.iv_change_age);
        useButton = findViewById(R.id.tv_use);
    }

    /** Handle camera permission callback. */
    private void onPermissionResult(final int identifyType, boolean granted) {
        // A refusal does nothing; the user must click again to be asked again.
        if (granted) {
            FaceTransformActivity.start(getContext(), identifyType);


        }
    }

    /** Set click listeners. */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonImage, this::onCartoonClick);
        QfqFunctionUtil.setClickEvent(changeAgeImage, this::onChangeAgeClick);
        QfqFunctionUtil.setClickEvent(useButton, this::onUseClick);
    }

    /** Handle cartoon button click. */
    private void onCartoonClick() {

        checkCameraPermission(10);
    }

    /** Handle change-age button click. */
    private void onChangeAgeClick() {

        checkCameraPermission(9);
    }

    /** Handle use button click. */
    private void onUseClick() {

        checkCameraPermission(10);
    }

    /** Create instance. */
    public static CartoonFragment newInstance() {
        Bundle args = new Bundle();

        CartoonFragment fragment = new CartoonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Configure banner adapter. */
    private void initBanner() {
        // Swiping is turned off, so users cannot page the banner by touch.
        banner.setUserInputEnabled(false);


        if (bannerImages == null) {
            bannerImages = new ArrayList<>();
        }
        // Clearing keeps a repeated call from appending the drawables again, so the list holds
        // exactly two entries afterwards.
        bannerImages.clear();
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);

        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // Each item is a drawable resource id; a null entry leaves the holder's image as
                // it was.
                if (data != null) {

                    holder.imageView.setImageResource(data);
                }
            }
        });
    }
}
