/*
 * Runs a capture-or-pick, crop and recognize screen: a camera shot or an album image goes into a
 * crop view, and the cropped bitmap is shown in displayImageView. On confirm, the shown bitmap is
 * saved to imageFile on an IO thread, compressed, and then sent for recognition once the access
 * token is known to be valid. Before each recognition request a history record is inserted. A
 * successful result opens ScanResultActivity and closes this screen. One loading dialog covers the
 * chain from save to result and is dismissed on every failure branch or reply.
 */
package app.audit.identify;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.ui.base.BaseActivity;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import dialog.identify.loading.ContentLoadingDialog;
import app.auth.token.GeneralData;
import app.auth.token.GeneralResultBaidu;
import app.ui.camera.CameraView;
import image.crop.CropOverlayView;
import image.crop.CropView2;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import app.db.IdentifyRecord;

import app.core.TokenManager;
import app.core.ImagePicker;
import app.core.HistoryManager;
import app.core.IdentifyManager;

import annotation.NonNull2;

import app.callbacks.StatsHelper;
import app.callbacks.CompletionCallback;
import app.callbacks.ObjectCallback;
import app.callbacks.ResponseCallback;

import compress.RenamePolicy;

import callback.AlbumPermissionCallback;

import util.CompressListenerHolder;
import util.FileUtils2;

import camera.CameraHelper;

import app.response.SortedResultParser;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核识别拍照界面
 * 支持拍照和从相册选择图片
 */
public class IdentifyCameraActivity extends BaseActivity {

    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private CameraView cameraView;
    private CropView2 cropView;
    private CropOverlayView overlayView;
    private ImageView takePhotoButton;
    private ImageView backButton;

    private ImageView displayImageView;
    private File imageFile;

    private TextView confirmText;

    private ContentLoadingDialog loadingDialog;
    private StoragePermissionDialog albumPermissionDialog;

    private Handler handler = new Handler();


    /**
     * Holds a copy of takePictureContainer's constraints, cloned once the views are bound.
     */
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Order matters: listeners and init dereference the fields that initViews binds, and the
        // listeners later rely on imageFile, which init creates.
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);

        // Looked up inside cropContainer rather than the whole layout, so this picks the confirm
        // label of the crop panel.
        confirmText = cropContainer.findViewById(R.id.tv_confirm);


        constraintSet = new ConstraintSet();
        constraintSet.clone(takePictureContainer);

    }

    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }

        // Created once per activity, so every confirm overwrites the same file, and the save,
        // compress and recognize steps all refer to it.
        imageFile = FileUtils2.createImageFile(this);
    }

    private void initListeners() {
        setupCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        // The album button has no field because only its listener is needed.
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            // The language picker in the shared crop panel is hidden because this screen never
            // uses a language.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // Back simply finishes the activity; it is hidden while cropping, so it is only reachable
        // in capture mode.
        QfqFunctionUtil.setClickEvent(backButton, this::close);
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    // A null bitmap is ignored, leaving the screen in capture mode with no
                    // feedback.
                    if (bitmap != null) {
                        // 拍照成功，显示到裁切view
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        // The container is hidden before the bitmap is handed over, and
                        // showCropMode then swaps the panels and resets the crop frame.
                        cropView.setBitmap(bitmap);
                        showCropMode();
                    }
                }
            });
        }
    }

    private void close() {
        finish();
    }


    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between the two modes: 0 becomes 1, and any other value, such as 1, becomes
            // 0. The icon is then refreshed from the camera's reported mode.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // On API 33 and above, reading gallery images needs READ_MEDIA_IMAGES; older versions
            // ask for the storage permission group.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }

            // If the permission list were null or empty, the tap would do nothing at all.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    // 已有图片选择权限，直接打开图片选择
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    // 没有图片选择权限，显示权限引导弹框
                    requestAlbumPermission();
                }
            }
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the file path drops the picked or captured image, so the next capture or
            // pick starts fresh.
            cropView.setFilePath(null);
            showCaptureMode();
        }
    };



    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 根据裁切框位置裁剪图片
            Rect cropRect = overlayView.getFrameRect();
            // 进行图片裁剪
            Bitmap result = cropView.cropBitmap(cropRect);
            // The cropped bitmap is parked in displayImageView because saveDisplayedImage later
            // reads it back from that view's drawable.
            displayImageView.setImageBitmap(result);
            resetCaptureState();


        }
    };

    private boolean isCapturing = false;

    /**
     * Turns the flash off and starts the save, compress and recognize chain; it is only called
     * after the cropped image is displayed.
     */
    private void resetCaptureState() {
        // 恢复按钮状态
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveDisplayedImage();
    }


    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                // Each tap turns the image another 90 degrees, so four taps bring it back to where
                // it started.
                cropView.rotate(90);
            }
        }
    };

    private void compressImage() {
        // The output goes to the app's internal files directory under the fixed name from the
        // rename policy. Each compression therefore replaces the previous pic.jpg there.
        CompressListenerHolder.compress(
                this,
                imageFile,
                getFilesDir().getAbsolutePath(),
                new CompressListenerHolder.CompressCallback() {
                    @Override
                    public void onSuccess(File targetFile) {
                        if (targetFile != null) {
                            String msg = "压缩后的图片路径:" + targetFile.getAbsolutePath();
                            // Only a successful compression moves on to the token check and
                            // recognition; the loading dialog stays up for those steps.
                            checkPermissionAndRecognize();
                        }

                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        // On failure the chain stops here, so the dialog opened by
                        // saveDisplayedImage must be closed.
                        dismissLoading();
                    }
                },
                new RenamePolicy() {
                    @Override
                    public String generate(String originalPath) {
                        return "pic.jpg"; // 固定文件名
                    }
                }
        );
    }

    private void openResult(GeneralData data) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // The recognized item travels under the key resultData, which ScanResultActivity must read
        // with the same key.
        intent.putExtra("resultData", data);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the result page does not
        // return to the camera.
        finish();
    }

    private void saveDisplayedImage() {
        // The loading dialog opens here and stays up through compression, the token fetch and
        // recognition; each exit path calls dismissLoading.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on the drawable set by setImageBitmap in the confirm listener.
                // The view is read from the IO thread, not the main thread.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false result from ImageUtils.save ends the chain with a toast, and the
                // loading dialog is closed.
                if (result == null || !result) {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                    return;
                }
                compressImage();

            }
        });
    }

    private void saveRecord(ObjectCallback callback) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                IdentifyRecord identifyRecord = new IdentifyRecord();

                // Every record saved from this screen is given type 2 and stamped with the current
                // time in milliseconds.
                identifyRecord.setType(2);
                identifyRecord.setRecordTime(TimeUtils.getNowMills());
                // The insert runs through HistoryManager's DAO on the IO thread, so database work
                // stays off the main thread.
                HistoryManager.getInstance().getTimeDao().insert(identifyRecord);

                return null;
            }

            @Override
            public void onFail(Throwable t) {
                // Both the failure and success callbacks pass null to the callback, so recognition
                // goes ahead whether or not the history insert worked.
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);

                }
            }

            @Override
            public void onSuccess(Boolean result) {

                if (callback != null) {
                    callback.result(null);

                }
            }
        });
    }




    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the lit icon; every other mode shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }



    /**
     * 请求图片选择权限，显示权限引导弹框
     */
    private void requestAlbumPermission() {
        // The dialog and its callback are built only once and reused on later taps.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // Permission granted through the dialog opens the picker straight away; a
                        // refusal leaves the screen unchanged.
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // 检查弹框是否已经显示，避免重复显示和 IllegalStateException
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }


    private void checkPermissionAndRecognize() {
        // 返回 true 时先获取 token，成功后再识别
        if (TokenManager.getInstance().isTokenExpired(2)) {
            // The token is fetched first and recognition is queued only in the success callback,
            // so no request is made without a fresh token.
            TokenManager.getInstance().fetchAccessToken(2, new CompletionCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    StatsHelper.reportTo(this);
                    // On token failure the chain ends here, so the loading dialog has to be
                    // closed.
                    dismissLoading();
                }
            });
        } else {
            // A token that has not expired skips the fetch and recognizes at once.
            recognizeImage();
        }
    }

    private void recognizeImage() {
        // The history record is written first, and recognition starts from its callback, which
        // always fires with null.
        saveRecord(new ObjectCallback() {
            @Override
            public void result(Object object) {
                // Sends the compressed imageFile path along with a SortedResultParser, and the
                // typed callback then receives the parsed GeneralResultBaidu.
                IdentifyManager.getInstance()
                        .identifyImage(
                                13,
                                imageFile.getAbsolutePath(),
                                new SortedResultParser(),
                                new ResponseCallback<GeneralResultBaidu>() {
                                    @Override
                                    public void onPayload(GeneralResultBaidu payload) {
                                        // The dialog is closed before the payload is checked, so
                                        // both the success branch and the no-result branch leave
                                        // it dismissed.
                                        dismissLoading();
                                        if (payload != null && payload.getMaxData() != null) {
                                            // 识别成功，获取识别结果
                                            String dataResult = "dataResult--->" + payload.toString();
                                            // Only the item returned by getMaxData is used. It
                                            // carries the local file path so the result screen can
                                            // show the same image.
                                            GeneralData result = payload.getMaxData();

                                            result.setOriginFilePath(imageFile.getAbsolutePath());
                                            openResult(result);
                                        } else {
                                            ToastUtils.showShort("未识别到任何结果");
                                        }
                                    }

                                    @Override
                                    public void onReply(ApiError error) {
                                        // A null error falls back to the generic failure toast;
                                        // otherwise the toast shows the error code and message.
                                        dismissLoading();
                                        if (error != null) {
                                            String errorMsg = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                                        } else {
                                            ToastUtils.showShort("识别失败");
                                        }
                                    }

                                });

            }


        });


    }


    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Stopping the preview releases the camera while the screen is hidden. onResume
            // restarts it, keeping the two calls paired over the lifecycle.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.restartPreview();
        }
    }

    /**
     * 显示拍照模式
     */
    private void showCaptureMode() {
        // The icon is refreshed from the camera's current mode, since the flash was forced off
        // before entering crop mode.
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);


    }



    /**
     * 显示裁剪模式
     */
    private void showCropMode() {

        // The flash is forced off while cropping so that it is off again when the user returns to
        // capture.
        cameraView.setFlashMode(0);

        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // 刷新叠加层,重置裁切框范围
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK loads the picked image. Cancelling the picker leaves the screen in its
        // current mode.
        if (requestCode == 4000) { // 选择图片请求码
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                // A content URI is turned into a file path first, because the crop view is given a
                // path, not the URI.
                cropView.setFilePath(getPathFromUri(imageUri));
                showCropMode();
            }
        } else if (requestCode == 3000) { // 权限请求码
            // 重新检查权限后决定是否打开图片选择
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ 检查READ_MEDIA_IMAGES权限
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                // 低于 Android 13 使用 STORAGE 权限
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }

    private String getPathFromUri(Uri uri) {
        String filePath = null;
        Cursor cursor = null;
        try {
            // A query that throws leaves cursor null, so the code falls back to the URI's own
            // path.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            // Used when there is no cursor; for example, a file scheme URI yields its path part.
            filePath = uri.getPath();
        } else {
            try {
                // Reads the DATA column of the first row. Any exception there leaves filePath
                // null, and the finally block still closes the cursor.
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                filePath = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }



    private void showLoading() {
        // Created lazily on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // The guard avoids adding the fragment twice or showing it on a destroyed fragment
        // manager.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Safe to call repeatedly: once the dialog is no longer added, further calls do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
