/*
 * Runs a protractor tool screen that shows a dial indicator over a camera preview, prints the
 * dial's angle as text, and lets the user freeze a frame. On creation, views are bound, listeners
 * wired, the starting angle shown, and camera permission requested if it is missing. The shared
 * locked flag makes the status text alternate between taking a picture and restarting the preview.
 * The picture callback shows the captured bitmap and stops the preview. The preview is stopped in
 * onPause and restarted in onResume only when permission is granted.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.newscan.panoramic.R;
import app.ui.camera.CameraView;
import app.view.indicator.DialIndicatorView;
import camera.CameraHelper;
import util.TextMeasureUtils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends BaseToolFragment {

    private static final String TAG = ProtractorFragment.class.getSimpleName();
    private TextView angleText;
    private TextView statusText;
    private ImageView lockIcon;
    private CameraView cameraView;
    private DialIndicatorView protractorView;
    private TextView authorizeText;
    /**
     * True after a capture was requested; flipped on every click that has camera permission, even
     * when no bitmap arrives later.
     */
    private boolean locked = false;

    private void showAngle(float angle) {
        angleText.setText(TextMeasureUtils.formatAngle(angle) + getString(R.string.pub_identify_angle));
    }

    /**
     * Reads the dial once at creation; later angle changes reach the text through showAngle via
     * the result listener.
     */
    private void updateAngle() {
        float angle = protractorView.getCurrentAngle();
        angleText.setText(TextMeasureUtils.formatAngle(angle) + getString(R.string.pub_identify_angle));
        //如果相机权限没有授权，就进行授权
        if(!PermissionUtils.isGranted("CAMERA")){
            requestCameraPermission();
        }
    }

    /**
     * Receives the flag from showPermissionDialog: true hides the authorize prompt (INVISIBLE
     * keeps its layout space) and restarts the preview, false shows the prompt.
     */
    private void onAuthorizeVisibility(boolean visible) {
        if (visible) {
            authorizeText.setVisibility(View.INVISIBLE);
            refreshCameraState();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void onAuthorizeClick() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        showPermissionDialog(this::onAuthorizeVisibility);
    }

    /**
     * Without camera permission only a toast is shown and locked stays unchanged.
     */
    private void onLockClick() {
        //检查是否有相机权限
        if(!PermissionUtils.isGranted("CAMERA")){
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        // Trace from unlocked: the first click shows the re-measure text, takes a picture and sets
        // locked to true; the next click shows the lock text, hides the frozen image, restarts the
        // preview and sets locked back to false.
        if (locked) {
            statusText.setText(getString(R.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.restartPreview();
            }
        } else {
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        // Runs even when cameraView is null, so the text and the flag still alternate.
        locked = !locked;
    }

    private void refreshCameraState() {
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.restartPreview();
        }
    }

    private CameraHelper.TakePictureCallback takePictureCallback = new CameraHelper.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int cameraId) {
            // A null bitmap leaves the preview running while the status text already reads as
            // locked.
            if (null == bitmap) {
                return;
            }
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            // The image is shown even when there is no camera view. Only stopping the preview
            // needs one.
            if (cameraView == null) {
                return;
            }
            cameraView.stopPreview();
        }
    };

    /**
     * Must follow bindViews because it reads the bound fields; protractorView is used without a
     * null check.
     */
    private void setListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        protractorView.setResultListener(this::showAngle);
        QfqFunctionUtil.setClickEvent(statusText, this::onLockClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        protractorView = (DialIndicatorView) findViewById(R.id.protractor_view);
        angleText = (TextView) findViewById(R.id.tv_angle);
        statusText = (TextView) findViewById(R.id.tv_status);
        lockIcon = (ImageView) findViewById(R.id.iv_lock);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setListeners();
        updateAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview only runs while the fragment is resumed; onResume restarts it when
        // permission is granted.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCameraState();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }


    /**
     * needBack only sets the back button's visibility; the arguments bundle is empty.
     */
    public static ProtractorFragment newInstance(boolean needBack) {
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setBackVisible(needBack);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
