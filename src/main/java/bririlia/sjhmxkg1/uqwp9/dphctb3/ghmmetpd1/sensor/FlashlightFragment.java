/*
 * Shows a single switch that turns the device flashlight on and off. Tapping the switch area flips
 * a local on/off flag and swaps two icons to match it. It then drives a FlashController, but only
 * when the controller reports support for the current context. onCreateView creates the controller
 * before wiring the click, so the handler finds it set, and onDestroy turns the light off when the
 * screen goes away.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import annotation.NonNull2;

import com.newscan.panoramic.R;
import util.FlashController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 */
public class FlashlightFragment extends BaseToolFragment {

    private FlashController flashlightController;
    /**
     * The requested state; it drives the icons even when the controller is null or unsupported, so
     * the icons can show on with no light lit.
     */
    private boolean isOn = false;

    private RelativeLayout switchLayout;
    private ImageView offIcon;
    private ImageView onIcon;

    /**
     * Arguments stay empty; isSplitScreen only sets back-button visibility through setBackVisible.
     */
    public static FlashlightFragment newInstance(boolean isSplitScreen) {
        Bundle args = new Bundle();

        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setBackVisible(isSplitScreen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starting from off, the first tap sets isOn to true, shows onIcon, hides offIcon and calls
     * turnOn; the second tap reverses the icons and calls turnOff.
     */
    private void toggleFlashlight() {
        isOn = !isOn;
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        if (flashlightController != null && flashlightController.isSupported(getContext())) {
            if (isOn) {
                flashlightController.turnOn(getContext());
            } else {
                flashlightController.turnOff();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreateView ever created the
        // controller.
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
    }

    private void bindViews() {
        switchLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }


    private void setupClick() {
        QfqFunctionUtil.setClickEvent(switchLayout, this::toggleFlashlight);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        flashlightController = new FlashController();
        bindViews();
        setupClick();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

}
