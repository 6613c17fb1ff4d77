/*
 * Lets the user photograph or pick an image of an ID card or bank card, sends it for remote text
 * recognition, and opens a result screen with the parsed data. A camera capture is cropped to the
 * on-screen mask and saved to a temp file, while a gallery pick arrives through onActivityResult.
 * Both paths meet in compressAndRecognize, which shows a loading dialog, compresses the image,
 * refreshes the access token if expired and dispatches on certificateType. The radio group sets
 * certificateType, checks the daily scan limit and switches the mask shape, and a first-time
 * preview per card type is remembered in MMKV. Recognition results reach the next screen through
 * CacheManager, and only the card type goes in the Intent.
 */
package app.identify.certificate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.ui.base.BaseActivity;
import app.identify.dialog.CertificatePreviewDialogFragment;
import dialog.identify.loading.DetectLoadingDialog;
import app.auth.token.BankCardInfo;
import app.auth.token.IdCardInfo;
import app.ui.camera.CameraView;
import app.ui.camera.IdCardMaskView;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import request.BankCardParams;
import request.IdCardParams;

import app.core.IdentifyManager;
import app.core.ImagePicker;
import app.core.TokenManager;

import annotation.NonNull2;

import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import util.CompressListenerHolder;
import cache.CacheManager;
import util.FileUtils2;
import util.Base64Codec;

import camera.CameraHelper;

import compress.RenamePolicy;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

    private static final String TAG = CertificateScanActivity.class.getSimpleName();
    /**
     * Created on first need and reused, so isAdded() can stop the same preview being shown twice.
     */
    private CertificatePreviewDialogFragment previewDialog;

    private CameraView cameraView;
    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup cardTypeGroup;
    private RadioButton idCardButton;
    private RadioButton bankCardButton;
    private ImageView backButton;

    private IdCardMaskView maskView;
    private int maxCount = 100;

    private DetectLoadingDialog loadingDialog;

    /**
     * True only while the change listener flips the radio selection back after a limit hit.
     */
    private boolean flag;

    private Handler handler = new Handler();

    // 100: ID card, 101: bank card
    private int certificateType = 100;

    /**
     * When true, initViews hides the bank card radio button.
     */
    private boolean isDailyTool = false;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle bendata) {
        if (getIntent() != null) {
            // Missing extras fall back to ID card (100) and non-daily-tool mode; any other type
            // value leaves both radio buttons unchecked in init.
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        // Order matters: views must be bound before listeners use them, and initListeners must run
        // before init so that init's setChecked fires the change listener, which applies the daily
        // limit check, mask type and first-time preview.
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }


    private void init() {
        if (certificateType == 100) {
            idCardButton.setChecked(true);
        } else if (certificateType == 101) {
            bankCardButton.setChecked(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3000 re-checks gallery permission and opens the picker only if it is now
        // granted; Android 13 and later check READ_MEDIA_IMAGES, older versions the STORAGE
        // permission group.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            String imagePath2 = selectedImageUri.getPath();
            File convertedFile = UriUtils.uri2File(selectedImageUri);
            if (convertedFile != null) {
                compressAndRecognize(convertedFile);
            }
        }
    }

    private void initViews() {

        cameraView = findViewById(R.id.camera_view);
        // The capture callback reads maskView, which is bound a few lines later but before any
        // picture can be taken.
        setTakePictureListener();


        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        cardTypeGroup = findViewById(R.id.rg_group);
        idCardButton = findViewById(R.id.rb_id_card);
        bankCardButton = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);

        if (isDailyTool) {
            bankCardButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped while the screen is in the background and restarted on resume.
        if (cameraView != null) {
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


    private void initListeners() {

        QfqFunctionUtil.setClickEvent(lightButton, this::toggleFlash);

        // The album button first asks the picker for gallery permission rather than opening the
        // gallery directly.
        QfqFunctionUtil.setClickEvent(albumButton, () -> {
            ImagePicker.getInstance().requestGalleryPermission(CertificateScanActivity.this, null);
        });

        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> {
            cameraView.takePicture();
        });

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        // Maps the checked button back to 100 or 101, then asks IdentifyManager whether that type
        // still has scans left today; if so, the mask switches to type 1 for ID cards or 11 for
        // bank cards and the first-time preview may appear.
        cardTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == idCardButton.getId()) {
                certificateType = 100;
            } else if (checkedId == bankCardButton.getId()) {
                certificateType = 101;
            }

            if (IdentifyManager.getInstance().canScanToday(certificateType)) {
                if (certificateType == 100) {
                    maskView.setMaskType(1);
                } else if (certificateType == 101) {
                    maskView.setMaskType(11);
                }

                showFirstPreview(certificateType);

            } else if (!flag) {
                // Setting the other button re-enters this listener synchronously. Example: bank
                // card chosen but exhausted, so idCardButton is checked, the listener runs again
                // with 100, and if ID cards still have scans the mask and preview update for them;
                // if both are exhausted, the nested call sees flag set and shows no second toast.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                // flag stops the switch below from switching again when the other type is past its
                // limit too.
                flag = true;
                if (certificateType == 101) {
                    idCardButton.setChecked(true);
                } else if (certificateType == 100) {
                    bankCardButton.setChecked(true);
                }
                flag = false;
            }

        });

    }


    //第一次进入页面，弹窗预览照片
    private void showFirstPreview(int type) {

        boolean isFirstShow = false;
        if (type == 100) {
            // Reads the per-type first-show flag (default true) and immediately stores false, so
            // the preview appears at most once per card type for this MMKV store; a type other
            // than 100 or 101 leaves isFirstShow false.
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);

        } else if (type == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }

        if (isFirstShow) {
            if (previewDialog == null) {
                previewDialog = new CertificatePreviewDialogFragment();
            }

            // Avoids showing into a destroyed fragment manager or adding the same dialog twice.
            if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
                previewDialog.show(getSupportFragmentManager(), "preview", type);
            }
        }

    }

    private void onBackClick() {
        finish();
    }


    //监听拍照事件
    private void setTakePictureListener() {
        cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // Captures are ignored while the mask is hidden, because cropping depends on the
                // mask rectangle.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropBitmap(bitmap);
                }
            }
        });
    }

    private void cropBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        // A null mask rectangle means nothing is cropped or sent.
        if (maskRect != null) {
            // Maps each mask edge from view pixels to bitmap pixels by its ratio to the mask view
            // size. Example: bitmap 3000 wide, mask view 1000 wide, mask left 100 and right 900
            // give cropLeft 300 and cropRight 2700, a 2400-pixel-wide crop; the vertical axis is
            // scaled the same way by height.
            int cropLeft = (int) (bitmap.getWidth() * ((1.0f * maskRect.left) / newMaskViewWidth));
            int cropTop = (int) (bitmap.getHeight() * ((1.0f * maskRect.top) / newMaskViewHeight));
            int cropRight = (int) (bitmap.getWidth() * ((1.0f * maskRect.right) / newMaskViewWidth));
            int cropBottom = (int) (bitmap.getHeight() * ((1.0f * maskRect.bottom) / newMaskViewHeight));
            Rect cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            Bitmap cutOut = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropRect.width(), cropRect.height());
            ImageUtils.save(cutOut, FileUtils2.getTempFile(CertificateScanActivity.this), Bitmap.CompressFormat.JPEG);

            // getTempFile is called again here, so it must return the same file the crop was just
            // saved to.
            compressAndRecognize(FileUtils2.getTempFile(CertificateScanActivity.this));
        }
    }

    private void compressAndRecognize(File originalFile) {
        // The dialog stays up through compression, token refresh and the network request, and is
        // dismissed in their error callbacks or when recognition answers.
        showLoading();

        // Compressed output goes into the app's internal files directory, created here if absent.
        String basePath = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(basePath)) {
            FileUtils.createOrExistsDir(basePath);
        }

        CompressListenerHolder.compress(this, originalFile,
                basePath, new CompressListenerHolder.CompressCallback() {
                    @Override
                    public void onSuccess(File compressFile) {
                        if (compressFile != null) {
                            checkAndProcess(compressFile);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                    }
                }, new RenamePolicy() {
                    @Override
                    public String rename(String filePath) {
                        // The rename policy ignores the input path and always returns pic.jpg as
                        // the output name.
                        return "pic" + ".jpg";
                    }
                });
    }


    private void hideLoading() {
        // Dismisses only when the dialog exists and is attached, so a repeat call or one before
        // showLoading does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void toggleFlash() {
        // Flips between modes 0 and 1; any mode other than 0 becomes 0. The icon is then refreshed
        // from the mode the camera reports.
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void checkAndProcess(File file) {
        // Token kind 1 is checked before each request; if expired, recognition waits for a fresh
        // token, and a failed refresh just dismisses the loading dialog without a message.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new CompletionCallback() {
                @Override
                public void success() {
                    processImage(file);
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            processImage(file);
        }
    }

    private void processImage(File file) {
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            hideLoading();
            return;
        }
        // Dispatches on the certificateType current when this runs, after compression and any
        // token refresh, not necessarily the type selected at capture time.
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    /**
     * 识别身份证
     */
    private void recognizeIdCard(File file) {
        try {
            IdCardParams param = new IdCardParams("front");
            //记录首次使用识别的时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE") + 1);

            // The bytes are Base64-encoded and then URL-encoded because the body is sent as form
            // fields: image plus id_card_side=front.
            String imageBase64 = Base64Codec.encode(FileUtils2.readBytes(file.getAbsolutePath()));
            String imageString = "image=" + URLEncoder.encode(imageBase64, "UTF-8");
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
            IdentifyManager.getInstance().requestRecognition(url, imageString + "&id_card_side=" + "front", param, new ResponseCallback<IdCardInfo>() {
                @Override
                public void onPayload(IdCardInfo response) {
                    hideLoading();
                    // A result counts only if it holds at least one recognised field; it is cached
                    // under IDENTIFY_ID_CARD_DATA and the result screen receives just the card
                    // type. Either branch finishes this screen.
                    if (response != null && response.getWordsResultNumber() > 0) {
                        CacheManager.getInstance().put("IDENTIFY_ID_CARD_DATA", response);

                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();

                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onReply(ApiError message) {
                    hideLoading();
                    if (message != null) {
                        // Shows the service's error code and message when present, else a generic
                        // failure text, then closes this screen.
                        ToastUtils.showShort("errorCode:" + message.getError_code() + "," + "errorMessage:" + message.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 识别银行卡
     */
    private void recognizeBankCard(File file) {
        try {
            BankCardParams param = new BankCardParams();

            //记录首次使用识别的时间
            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE") + 1);

            byte[] fileBytes = FileUtils2.readBytes(file.getAbsolutePath());
            String imageBase64 = Base64Codec.encode(fileBytes);
            String imageString = "image=" + URLEncoder.encode(imageBase64, "UTF-8");
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
            // The bank card request sends only the image field, with no side parameter.
            IdentifyManager.getInstance().requestRecognition(url, imageString + "", param, new ResponseCallback<BankCardInfo>() {
                @Override
                public void onPayload(BankCardInfo response) {
                    hideLoading();
                    // Any non-null response is accepted here, unlike the ID card path, which also
                    // requires recognised fields; it is cached under IDENTIFY_BANK_CARD_DATA for
                    // the result screen.
                    if (response != null) {
                        CacheManager.getInstance().put("IDENTIFY_BANK_CARD_DATA", response);
                        Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onReply(ApiError message) {
                    hideLoading();
                    if (message != null) {
                        ToastUtils.showShort("errorCode:" + message.getError_code() + "," + "errorMessage:" + message.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    private void showLoading() {
        // Created once and reused; shown only when not already added and the fragment manager is
        // still alive.
        if (loadingDialog == null) {
            loadingDialog = new DetectLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "detectLoading");
        }
    }
}
