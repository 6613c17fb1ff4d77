/*
 * Home screen of the measuring tools, showing three fixed cards and a two-column grid of eight
 * more tools, each opened through ToolLauncher.open with an integer id. The cards use ids 1 to 3
 * and the grid uses ids 4 to 11. Before a launch, each tool is gated on what it needs: sensor
 * presence through checkSensor, which shows a toast on failure, or camera or microphone permission
 * through reusable dialogs whose callbacks launch the same id once access is granted. onCreateView
 * binds the views, then the clicks, then fills the grid, in that order.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import app.ui.setting.UserSettingActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.MenuItem;
import com.app.identify.ui.measure.dialog.CameraPermissionDialog;
import com.app.identify.ui.measure.dialog.MicrophonePermissionFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.toolindex.MeasureToolAdapter;
import com.toolbox.identify.ui.measure.tools.ToolLauncher;
import app.decoration.GridSpacingDecoration;

import callback.AlbumPermissionCallback;

import util.TextMeasureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureToolFragment extends BaseFragment {

    /**
     * Fixed cards for protractor (id 1), ruler (id 2) and compass (id 3).
     */
    private ConstraintLayout protractorLayout, rulerLayout, compassLayout;
    private ImageView settingIcon;

    private RecyclerView toolList;

    private MeasureToolAdapter toolAdapter;


    private List<MenuItem> toolItems;
    // Tool ids in the same order as toolIcons and toolTitles
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};
    /**
     * The grid loop takes its length from toolIds, so if this array is shorter, setupToolList
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] toolIcons = {
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon,
    };
    /**
     * Must have the same length as toolIds, for the same reason as the icon array.
     */
    private int[] toolTitles = {
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier
    };


    /**
     * Both dialogs are created on first need and reused, with a fresh callback attached for each
     * request.
     */
    private MicrophonePermissionFragment microphoneDialog;

    private CameraPermissionDialog cameraDialog;

    public static MeasureToolFragment newInstance() {
        Bundle args = new Bundle();

        MeasureToolFragment fragment = new MeasureToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must come first, because the click wiring and the grid setup both use the
        // fields it fills.
        bindViews();
        bindClicks();
        setupToolList();
    }


    private void bindViews() {
        settingIcon = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorLayout = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerLayout = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassLayout = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void setupToolList() {
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing is 12dp converted to pixels, with a span of 2 to match the grid's two columns.
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        // The adapter reports the clicked item's tool id, which is routed through the switch in
        // onToolClicked.
        toolAdapter.setListener(id -> onToolClicked(id));
        toolList.setAdapter(toolAdapter);

        toolItems = new ArrayList<>();

        // For example, at i = 0 this builds an item with id 4, the gradienter icon and the
        // gradienter title.
        for (int i = 0; i < toolIds.length; i++) {
            MenuItem item = new MenuItem(toolIds[i]);
            item.setIconResId(toolIcons[i]);
            item.setTitle(getString(toolTitles[i]));
            toolItems.add(item);
        }

        toolAdapter.setItems(toolItems);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(settingIcon, () -> openSettings());
        QfqFunctionUtil.setClickEvent(protractorLayout, () -> openProtractor());
        QfqFunctionUtil.setClickEvent(rulerLayout, () -> openRuler());
        QfqFunctionUtil.setClickEvent(compassLayout, () -> openCompass());
    }

    private void openSettings() {
        Intent intent = new Intent(getContext(), UserSettingActivity.class);
        startActivity(intent);
    }

    private void openProtractor() {
        // The protractor needs the camera; if access is refused, the dialog's callback opens id 1
        // once it is granted.
        if (isCameraGranted()) {
            ToolLauncher.open(getContext(), 1);
        } else {
            requestCameraPermission(1);
        }
    }


    private void openRuler() {
        // The ruler needs no sensor or permission.
        ToolLauncher.open(getContext(), 2);
    }


    private void openCompass() {
        // Because && short-circuits, a device with no accelerometer gets a single toast and the
        // magnetic check is skipped.
        if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToolLauncher.open(getContext(), 3);
        }
    }

    /**
     * In the cases below, return and break have the same effect because nothing follows the
     * switch.
     */
    private void onToolClicked(int id) {
        switch (id) {
            case 4: // gradienter
                // The gradienter uses the same two-sensor check as the compass.
                if (checkSensor(Sensor.TYPE_ACCELEROMETER) && checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    ToolLauncher.open(getContext(), id);
                }
                break;

            case 5: // decibel meter
                // Without the permission, the microphone dialog's callback launches id 5 once it
                // is granted.
                if (PermissionUtils.isGranted("MICROPHONE")) {
                    ToolLauncher.open(getContext(), id);
                    break;
                }
                showMicrophoneDialog();
                break;

            case 6: // lumeter
                if (!checkSensor(Sensor.TYPE_LIGHT)) {
                    return;
                }
                ToolLauncher.open(getContext(), id);
                break;

            case 7: // metal detector
                if (!checkSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                ToolLauncher.open(getContext(), id);
                break;

            case 8: // acceleration
                if (!checkSensor(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                ToolLauncher.open(getContext(), id);
                break;

            case 9: // plumb line
                // The rotation-vector sensor is checked first, so a device without it gets a toast
                // and never sees the camera dialog.
                if (!checkSensor(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                if (isCameraGranted()) {
                    ToolLauncher.open(getContext(), id);
                    break;
                }
                requestCameraPermission(id);
                break;

            case 10: // flashlight
                ToolLauncher.open(getContext(), id);
                break;

            case 11: // magnifier
                if (isCameraGranted()) {
                    ToolLauncher.open(getContext(), id);
                    break;
                }
                requestCameraPermission(id);
                break;


            // Unknown ids are ignored.
            default:
                break;
        }
    }

    /**
     * Shows a toast on failure so each caller only has to decide whether to launch.
     */
    private boolean checkSensor(int type) {
        boolean available = TextMeasureUtils.isAvailable(getContext(), type);
        if (!available) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return available;
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }


    /**
     * A new callback capturing toolId is attached on every request, so the reused dialog opens
     * whichever tool asked last.
     */
    private void requestCameraPermission(int toolId) {
        if (cameraDialog == null) {
            cameraDialog = new CameraPermissionDialog();
        }
        cameraDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    ToolLauncher.open(MeasureToolFragment.this.getContext(), toolId);
                }
            }
        });

        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraDialog.isAdded()) {
            cameraDialog.show(getChildFragmentManager());
        }
    }

    private void showMicrophoneDialog() {
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionFragment();
        }

        // The callback is reset on each call, so a repeat request while the dialog is open
        // replaces the earlier one.
        microphoneDialog.setCallback(result -> handleMicrophoneResult(result));
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.show(getChildFragmentManager());
        }
    }

    private void handleMicrophoneResult(boolean granted) {
        if (granted) {
            // Always opens id 5, the decibel meter, because this dialog is only requested from
            // that case.
            ToolLauncher.open(getContext(), 5);
        }
    }
}
