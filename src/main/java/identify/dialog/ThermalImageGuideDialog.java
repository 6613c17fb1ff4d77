/*
 * Shows a full-screen guide dialog with a carousel of four thermal-image pictures and an
 * experience button. The button opens ThermalImageTipDialog when the device service reports it is
 * available, otherwise it launches the guide through GuideSettings, and in both cases it
 * dismisses. onStart makes the window fill the screen with a transparent background so the
 * carousel layout shows without a dialog frame.
 */
package identify.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.identify.adapter2.ContentImageViewHolder;
import app.feature.identify.ui.identify.tools.thermal.ThermalImageTipDialog;
import com.newscan.panoramic.R;
import app.scanner.identify.base.BaseDialogFragment;

import sdk.api.ServiceRegistry;

import app.core.GuideSettings;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageGuideDialog extends BaseDialogFragment {
    private Banner guideBanner;
    private TextView experienceView;
    /**
     * Holds drawable resource ids for the guide pages. It is built in initBanner and handed to the
     * adapter, so the adapter and this field share one list.
     */
    private List<Integer> imageIds;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    /**
     * The list is created once and cleared before filling, so calling this again leaves exactly
     * four entries instead of appending duplicates. A new adapter is set on each call.
     */
    private void initBanner() {
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        imageIds.clear();
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(imageIds) {
            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentImageViewHolder(view);
            }

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                // A null id is skipped, so the view keeps whatever image it had.
                if (data != null) {
                    holder.contentView.setImageResource(data);
                }
            }
        });
    }

    private void onExperienceClick() {
        if (ServiceRegistry.getDeviceService().isAvailable()) {
            startActivity(new Intent(getContext(), ThermalImageTipDialog.class));
        } else {
            GuideSettings.getInstance().launchGuide(getContext(), false);
        }
        // The dialog dismisses after either branch starts its screen.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置window背景
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initialize() {
        initView();
        bindClick();
        onPostInit();
    }

    private void initView() {
        guideBanner = rootView.findViewById(R.id.guide_banner);
        experienceView = rootView.findViewById(R.id.tv_experience);
        initBanner();
        // Set after the adapter is in place, so the effect and the starting item apply to the four
        // guide pages.
        guideBanner.setBannerGalleryEffect(30, 15);
        guideBanner.setCurrentItem(1);

    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(experienceView, () -> {
            onExperienceClick();
        });
    }

    private void onPostInit() {

    }
}
