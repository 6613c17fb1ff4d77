/*
 * Runs a capture, crop and identify screen: the user picks a recognition type from a radio group
 * (3 fruit, 4 plant, 5 animal, 6 car), takes a picture with the camera view or picks one from the
 * album, crops it, and sends the crop for recognition. On confirm, the cropped bitmap in
 * displayImageView is saved as JPEG to photoFile on an IO thread and compressed. A type-2 access
 * token is fetched if it has expired, and IdentifyManager then runs the request with a parser
 * chosen by type. A non-empty result is cached under a per-type key and IdentifyResultActivity2 is
 * opened. identifyType, the identifying flag and the loading dialog are shared by every step, and
 * the screen switches between camera mode and crop mode by changing container visibility.
 */
package app.identify.result2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LanguageBean;
import app.auth.token.BaseLogResult;
import app.auth.token.CarResult;
import app.auth.token.FruitResult;
import app.auth.token.PlantAndFruitResult;
import ai.vision.sdk.error.ApiError;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.ui.camera.CameraView;
import image.crop.CropOverlayView;
import image.crop.CropView2;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;
import app.core.ImagePicker;
import app.core.TokenManager;

import app.config2.ConfigBuilder;

import app.callbacks.CompletionCallback;
import app.callbacks.ResponseCallback;

import popup.LanguagePopup;

import callback.AlbumPermissionCallback;

import cache.CacheManager;
import util.CompressListenerHolder;
import util.FileUtils2;

import app.response.BasicResultParser;
import app.response.ObjectDetectParser;
import app.response.ResponseParser;
import app.response.ResultNumParser;

import camera.CameraHelper;

import compress.FileNameProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Screen content is built in onCreateContent rather than onCreate, and the layout comes from
 * getLayoutId.
 */
public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    /**
     * 相机
     */
    private CameraView cameraView;
    /**
     * Holds the camera-mode controls; it is hidden while a picture is being cropped and shown
     * again by showCameraPreview.
     */
    private ConstraintLayout takePictureContainer;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    /**
     * 裁剪模式
     */
    private ConstraintLayout cropContainer;
    /**
     * Receives the cropped bitmap through setImageBitmap on confirm. identifyPhoto later reads its
     * drawable as a BitmapDrawable, so a bitmap must be set here before identification starts.
     */
    private ImageView displayImageView;
    /**
     * cropView holds the full captured or picked bitmap. overlayView supplies the frame rectangle
     * that cropView.crop cuts out on confirm.
     */
    private CropView2 cropView;
    private CropOverlayView overlayView;
    private TextView languageTypeText;
    private LinearLayout languageTypeLayout;

    private TextView guideStepText;

    private RadioGroup typeRadioGroup;

    private HorizontalScrollView horizontalScrollView;

    private ImageView backButton;

    /**
     * Created once in init. Each identification writes the JPEG here before it is compressed.
     */
    private File photoFile;

    private TextView watchAdTip;
    /**
     * Cloned from bottomLayout in bindViews and reused by every updateBottomLayout call, which
     * only changes the visibility of watchAdTip before applying it.
     */
    private ConstraintSet constraintSet;

    private ConstraintLayout bottomLayout;

    /**
     * One LanguageBean per entry of languages, with type equal to its index. Exactly one bean is
     * kept selected, and its index is languageIndex.
     */
    private List<LanguageBean> languageList;

    private LanguagePopup languagePopup;

    /**
     * Flipped on each tap of the language row. The popup's dismiss callback sets it back to false,
     * so the next tap shows the popup again.
     */
    private boolean languagePopupShown;

    /**
     * 记录当前的识别类型
     */
    private int identifyType = -1;

    /**
     * 识别：识字和翻译
     * 识字指定的语种
     * 1、中英混合（默认） CHN_ENG
     * 2、英语 ENG
     * 3、葡萄牙语 POR
     * 4、法语 FRE
     * 5、德语 GER
     * 6、意大利语 ITA
     * 7、西班牙语 SPA
     * 8、俄语 RUS
     * 9、日语 JAP
     * 10、韩语 KOR
     */
    private int languageIndex = 0;
    /**
     * Order matches the numbered list above, with index 0 as the default. initLanguageList turns
     * each entry into a bean whose type is its index.
     */
    private String[] languages = new String[]{"CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"};

    /**
     * Identification types whose radio buttons are made visible. Read from the intent, or
     * IdentifyManager.defaultTypeIds when the extra is absent.
     */
    private int[] typeIds;

    /**
     * Set to true when the launch source is "appWidget" or "shortcut".
     */
    private boolean fromWidget;

    /**
     * When true, the result screen is opened with isShowSaveFunction set to false.
     */
    private boolean fromDailyTool = false;

    /**
     * 是否正在识别中
     */
    private boolean identifying = false;

    /**
     * Created on first need and reused, so its callback is attached only once.
     */
    private StoragePermissionDialog albumTipsDialog;
    /**
     * loading dialog
     */
    private ContentLoadingDialog loadingDialog;

    /**
     * Must run after bindViews: refreshGuideStep writes to guideStepText, and later calls to
     * showCameraPreview index into languageList, which only exists after this.
     */
    private void init() {
        initLanguageList();
        photoFile = FileUtils2.createFile(this);
        refreshGuideStep();
    }

    /**
     * parseIntent runs first because the type decides whether the screen stays open. A missing
     * type (-1) or type 2 finishes the activity before any view is bound. restoreTypeSelection
     * checks a radio button before setupListeners attaches the change listener, so the initial
     * selection does not trigger that listener.
     */
    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        parseIntent();
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }
        bindViews();
        setupIdentifyTypeConfig();
        restoreTypeSelection();
        setupListeners();
        init();
    }

    private Handler handler = new Handler();

    /**
     * Binds both modes' views and their click handlers. The constraint set must be cloned from
     * bottomLayout before updateBottomLayout applies it.
     */
    private void bindViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        // 拍照模式
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        setupCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(flashClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        // 裁剪模式
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageTypeText = cropContainer.findViewById(R.id.tv_language_type);
        arrowView = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepText = takePictureContainer.findViewById(R.id.tv_guide_step_one);

        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateBottomLayout();
    }

    /**
     * When the camera delivers a picture, the camera controls are hidden, the bitmap goes to the
     * crop view and crop mode is shown. The callback is only attached when the camera view was
     * found.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int orientation) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropMode();
                }
            });
        }
    }

    /**
     * The watch-ad tip is visible only when a device service is registered and reports ads
     * enabled; otherwise it is removed from layout (GONE). Applying the set relayouts
     * bottomLayout. This is also called on every type change.
     */
    private void updateBottomLayout() {
        if (ServiceRegistry.getDeviceService() != null
                && ServiceRegistry.getDeviceService().isAdEnabled()) {
            // 显示看广告文案
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * 根据识别类型选中对应的选项
     */
    private void restoreTypeSelection() {
        // Types other than 3 to 6 leave the radio group unchanged. The scroll is posted so it runs
        // once the buttons have a position.
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        postScrollToChecked();
    }

    /**
     * Picks the first-step guide text for the current type. Type 2 also has a text. Any other type
     * leaves the previous text unchanged, because an empty string is skipped.
     */
    private void showGuideStepText() {
        String guideStep = null;
        switch (identifyType) {
            case 3:
                guideStep = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guideStep = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideStep = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 6:
                guideStep = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
            case 2:
                guideStep = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
        }
        if (!StringUtils.isEmpty(guideStep)) {
            guideStepText.setText(guideStep);
        }
    }

    /**
     * Reads the type, daily-tool flag and visible type ids from the intent. With source
     * "appWidget" the type is replaced by the one in dataBundle. For example, dataBundle
     * IDENTIFY_TYPE 4 gives type 4 and sends a widget statistics event with the plant label. A
     * missing type in the bundle gives -1.
     */
    private void parseIntent() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        fromWidget = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String describe = null;
                            switch (identifyType) {
                                case 4:
                                    describe = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    describe = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(describe)) {
                                // Only types 4 and 5 have a label, so widget launches for other
                                // types send no event.
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", describe).send();
                            }
                        }
                        break;
                    case "shortcut":
                        fromWidget = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Each checked button maps to its type. Then the bar scrolls to that button, the guide text is
     * refreshed and the bottom tip visibility is re-evaluated. An unknown checked id keeps the
     * previous type.
     */
    private void setupListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                } else if (checkedId == R.id.rb_car) {
                    identifyType = 6;
                }

                postScrollToChecked();
                refreshGuideStep();
                updateBottomLayout();
            }
        });

        // The back button goes through QfqFunctionUtil.setClickEvent to onBackClicked.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    /**
     * Only makes buttons visible, so buttons whose ids are not listed keep the visibility set in
     * the layout. Ids outside 3 to 6 are ignored.
     */
    private void setupIdentifyTypeConfig() {
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }

        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * 重新拍摄
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {

        // Logs a "chongPai" event for the current type, drops the bitmap in the crop view and
        // returns to camera mode, which also resets the language selection.
        @Override
        public void onClick(View v) {
            String typeTitle = IdentifyManager.getInstance().getTypeTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(typeTitle)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", typeTitle).params("use_function_desc", "chongPai").send();
            }
            cropView.setBitmap(null);
            showCameraPreview();
        }
    };

    /**
     * 完成
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        // Crops the crop view with the overlay's current frame and shows the result in
        // displayImageView. This must happen before resetCamera, because identification reads the
        // image from that view.
        @Override
        public void onClick(View v) {
            String typeTitle = IdentifyManager.getInstance().getTypeTitle(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(typeTitle)) {
                QfqStatistics.create("scan_use_function").params("use_function_category", typeTitle).params("use_function_desc", "complete").send();
            }
            Rect cropRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.crop(cropRect);
            displayImageView.setImageBitmap(bitmap);
            // 关闭闪光灯并开始识别
            resetCamera();
        }
    };

    /**
     * Turns the flash off (mode 0), syncs its icon, then starts identification.
     */
    private void resetCamera() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        identifyPhoto();
    }

    /**
     * 清除图片并回到拍照模式
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        // Clears the displayed image and returns to camera mode.
        @Override
        public void onClick(View view) {
            displayImageView.setImageBitmap(null);
            showCameraPreview();
        }
    };

    /**
     * Logs a "clickback" event when the type has a title, then closes the screen.
     */
    private void onBackClicked() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeTitle).params("use_function_desc", "clickback").send();
        }
        finish();
    }

    /**
     * 旋转裁剪中的图片
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each tap turns the image in the crop view by 90 degrees.
            cropView.rotate(90);
        }
    };

    /**
     * Logs the capture, then asks the camera for a picture. The bitmap arrives later through the
     * callback set in setupCameraCallback.
     */
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            sendPhotographStatistics();
            cameraView.takePicture();
        }
    };

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; below that, the STORAGE permission
     * group is checked. If every permission is granted the picker opens directly; otherwise the
     * explanation dialog is shown. A null or empty list does nothing.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };

    private void sendPhotographStatistics() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeTitle).params("use_function_desc", "photograph").send();
        }
    }

    /**
     * The dialog's callback opens the picker only when it reports true. Showing is skipped once
     * the fragment manager is destroyed, or while the dialog is already added, which prevents a
     * double show.
     */
    private void showAlbumPermissionTips() {
        if (albumTipsDialog == null) {
            albumTipsDialog = new StoragePermissionDialog();
            albumTipsDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean callable) {
                    if (callable) {
                        ImagePicker.getInstance().pickImage(IdentifyCameraActivity.this);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Despite its name, this checks the access token for type 2. An expired token is fetched
     * first, and the request runs from the success callback. A fetch error hides the loading
     * dialog and clears the identifying flag.
     */
    private void checkPermissionAndIdentify() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new CompletionCallback() {
                @Override
                public void error() {
                    // 请求失败
                    dismissLoading();
                    identifying = false;
                }

                @Override
                public void success() {
                    // 请求成功
                    requestIdentify();
                }
            });
        } else {
            requestIdentify();
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseLogResult> void requestIdentify() {
        ResponseParser resultParser = null;
        switch (identifyType) {
            case 3:
                resultParser = new ResultNumParser();
                break;
            case 4:
            case 5:
                resultParser = new BasicResultParser();
                break;
            case 6:
                resultParser = new ObjectDetectParser();
                break;
        }
        if (resultParser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }
        IdentifyManager.getInstance().identifyImage(identifyType,
                FileUtils2.createFile(this).getAbsolutePath(), resultParser, new ResponseCallback<T>() {
                    @Override
                    public void onPayload(T payload) {
                        // Only stays true when the payload is the class expected for the type and
                        // holds at least one result. A wrong class or an empty result leaves it
                        // false, so no result screen opens.
                        boolean identifySuccess = false;
                        if (identifyType == 3) {
                            if (payload instanceof FruitResult) {
                                FruitResult tempResult = ((FruitResult) payload);
                                if (tempResult.getResult_num() <= 0) {
                                    ToastUtils.showShort("未识别到任何果蔬");
                                } else {
                                    // The result screen reads the data from the cache under this
                                    // per-type key, so the key must match there.
                                    CacheManager.getInstance().put("IDENTIFY_FRUIT_DATA", tempResult);
                                    identifySuccess = true;
                                }
                            }
                        } else {
                            if (identifyType == 4
                                    || identifyType == 5) {
                                if (payload instanceof PlantAndFruitResult) {
                                    PlantAndFruitResult tempResult = (PlantAndFruitResult) payload;
                                    if (tempResult.getResult() == null || tempResult.getResult().size() <= 0) {
                                        // Type 4 means plant and type 5 means animal, which picks
                                        // the word in the "nothing found" toast.
                                        String notFoundTypeName = identifyType == 4 ? "植物" : "动物";
                                        ToastUtils.showShort("未识别到任何" + notFoundTypeName);
                                    } else {
                                        if (identifyType == 4) {
                                            CacheManager.getInstance().put("IDENTIFY_PLANT_DATA", tempResult);
                                        } else if (identifyType == 5) {
                                            CacheManager.getInstance().put("IDENTIFY_ANIMAL_DATA", tempResult);
                                        }
                                        identifySuccess = true;
                                    }
                                }
                            } else {
                                if (identifyType == 6) {
                                    if (payload instanceof CarResult) {
                                        CarResult tempResult = (CarResult) payload;
                                        if (tempResult.getResult() == null || tempResult.getResult().size() <= 0) {
                                            ToastUtils.showShort("未识别到任何车型");
                                        } else {
                                            CacheManager.getInstance().put("IDENTIFY_CAR_DATA", tempResult);
                                            identifySuccess = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (identifySuccess) {
                            sendShowResultStatistics();
                            // Passes the same type so the result screen can pick its cache key.
                            // The save function is shown unless the screen came from the daily
                            // tool.
                            Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity2.class);
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            intent.putExtra("isShowSaveFunction", !fromDailyTool);
                            startActivity(intent);
                        }
                        // Runs on both success and "nothing found": the flag is cleared, loading
                        // hides and the screen returns to camera mode.
                        identifying = false;
                        dismissLoading();
                        showCameraPreview();
                    }

                    @Override
                    public void onReply(ApiError error) {
                        // Shows the server code and message when an error object is given, else a
                        // generic failure text. Crop mode stays on screen, so the user can confirm
                        // again.
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        identifying = false;
                        dismissLoading();
                    }
                });
    }

    /**
     * Logs a "showResult" event when the type has a title.
     */
    private void sendShowResultStatistics() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", typeTitle).params("use_function_desc", "showResult").send();
        }
    }

    /**
     * The loading dialog is shown before the guard, and the flag is set before the background
     * save. A second confirm while a request runs returns early and starts nothing. The bitmap is
     * saved as JPEG to photoFile off the main thread; a failed save shows a toast, clears the flag
     * and hides loading.
     */
    private void identifyPhoto() {
        showLoading();
        if (identifying) return;
        identifying = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                    identifying = false;
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 压缩照片
     */
    private void compressPicture() {
        // Compresses photoFile into the app files directory. The provider always returns
        // "pic.jpg", whatever name is passed in. A non-null result moves on to the token check and
        // request; an error clears the flag, shows a toast and hides loading.
        CompressListenerHolder.compress(this, photoFile, getFilesDir().getAbsolutePath(), new CompressListenerHolder.CompressCallback() {

            @Override
            public void onSuccess(File result) {
                if (result != null) {
                    checkPermissionAndIdentify();
                }
            }

            @Override
            public void error(Throwable e) {
                identifying = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String fileName(String fileName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * setIntent must come before parseIntent so the new extras are read. The screen then returns
     * to camera mode with the new type selected, and the tip and guide are refreshed. Afterwards
     * the intent is set to null, which parseIntent tolerates through its null check.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        parseIntent();
        showCameraPreview();
        restoreTypeSelection();
        updateBottomLayout();
        refreshGuideStep();
        setIntent(null);
    }

    /**
     * Request code 800 is the camera permission. A grant starts the preview; a denial or an empty
     * result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 相机权限
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * Clears and rebuilds the list, so calling it again does not add duplicates. For example,
     * index 1 gives a bean with value "ENG" and type 1. Only index 0 starts selected, matching
     * languageIndex 0.
     */
    private void initLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        languageList.clear();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            if (i == 0) {
                bean.setSelect(true);
            }
            bean.setValue(languages[i]);
            bean.setType(i);
            languageList.add(bean);
        }
    }

    private ImageView arrowView;

    /**
     * A tap either shows or dismisses the popup, according to the toggled flag. The popup is
     * created once with the application context and sized to the row's measured width. On
     * selection the old bean is unselected and the new one selected. For example, picking type 3
     * while languageIndex is 0 clears entry 0, sets entry 3 and makes languageIndex 3.
     */
    private View.OnClickListener languageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            languagePopupShown = !languagePopupShown;
            if (languagePopupShown) {
                if (languagePopup == null) {
                    languagePopup = new LanguagePopup(getApplicationContext());
                    languagePopup.setListener(new LanguagePopup.Listener() {

                        @Override
                        public void dismiss() {
                            languagePopupShown = false;
                        }

                        @Override
                        public void onLanguageSelected(LanguageBean languageBean) {
                            if (languageBean != null) {
                                languageList.get(languageIndex).setSelect(false);
                                languageIndex = languageBean.getType();
                                languageList.get(languageIndex).setSelect(true);
                                languageTypeText.setText(languageBean.getCNName());
                            }
                        }
                    });
                }
                languagePopup.show(languageTypeLayout, languageList, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languagePopup != null) {
                    languagePopup.dismiss2();
                }
            }
        }
    };

    /**
     * Toggles between mode 0 (off) and mode 1 (on), then syncs the icon.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //闪光灯
            if (cameraView.getFlashMode() == 0) {  //闪光灯关闭，则开启
                cameraView.setFlashMode(1);
            } else {  //闪光灯开启，则关闭
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    /**
     * Only mode 1 shows the "on" icon; every other mode shows "off".
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Turns the flash off and hides the back button, the type bar and both mode containers.
     */
    private void showCropPreview() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the camera-mode views and hides crop mode. It also dismisses the language popup and
     * resets the selection to index 0 with the default label. It needs languageList to exist, so
     * it must not run before init.
     */
    private void showCameraPreview() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);

        if (languagePopup != null) {
            languagePopup.dismiss2();
        }
        languageList.get(languageIndex).setSelect(false);
        languageTypeText.setText(getResources().getString(R.string.pub_identify_default_language));
        languageIndex = 0;
        languageList.get(0).setSelect(true);
    }

    /**
     * Turns the flash off and shows only the crop container. The overlay frame is rebuilt from the
     * overlay's measured size. The language row appears only for type 2.
     */
    private void showCropMode() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // 按遮罩当前尺寸重置裁剪框
        int width = overlayView.getMeasuredWidth();
        int height = overlayView.getMeasuredHeight();
        overlayView.resetFrame(width, height);
        overlayView.invalidate();
        // 识字类型才显示语种
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A type without a guide key never shows the guide. With a key, the guide shows until a false
     * value is stored under it, because the default read is true. INVISIBLE keeps the text's space
     * in the layout.
     */
    private void refreshGuideStep() {
        boolean showTips;
        String key = IdentifyManager.getInstance().getGuideKey(identifyType);
        if (!StringUtils.isEmpty(key)) {
            showTips = MMKV.defaultMMKV().decodeBool(key, true);
        } else {
            showTips = false;
        }
        if (showTips) {
            guideStepText.setVisibility(View.VISIBLE);
            showGuideStepText();
        } else {
            guideStepText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Scrolls to the checked button's x, except when the whole button already fits on screen, in
     * which case it scrolls to the start. For example, a button at x=900 with width 200 on a
     * 1080-wide screen ends at 1100, so the bar scrolls to 900. The same button at x=600 ends at
     * 800, so the bar scrolls to 0. With nothing checked the id is -1, no view is found and
     * nothing scrolls.
     */
    private void scrollToCheckedType() {
        int checkedRadioButtonId = typeRadioGroup.getCheckedRadioButtonId();
        View radioButton = findViewById(checkedRadioButtonId);
        if (radioButton != null) {
            int scrollToX = (int) radioButton.getX();
            // 选项在屏幕内完整可见时滚回起点
            if ((scrollToX + radioButton.getWidth()) < ScreenUtils.getScreenWidth()) {
                scrollToX = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(scrollToX, (int) horizontalScrollView.getY());
            }
        }
    }

    /**
     * Posting defers the scroll until the radio group has been laid out, so getX and getWidth are
     * measured values.
     */
    private void postScrollToChecked() {
        typeRadioGroup.post(this::scrollToCheckedType);
    }

    /**
     * With a pay service registered, an interaction ad titled "view_results_interaction" is shown.
     * Loading hides once the ad appears, and identification starts when the ad closes, whether or
     * not the user closed it. Without the service, identification starts at once.
     */
    private void showResultAd() {
        if (ServiceRegistry.getPayService() != null) {
            ConfigBuilder config = new ConfigBuilder(this);
            config.setTitle("view_results_interaction");

            showLoading();
            ServiceRegistry.getPayService().showInteractionAd(config, new AdCallbacks.AdInteractionCallback() {

                @Override
                public void onAdShow() {
                    dismissLoading();
                }

                @Override
                public void onAdClosed(boolean closeByUser) {
                    identifyPhoto();
                }
            });
        } else {
            identifyPhoto();
        }
    }

    /**
     * Created on first use. The show is skipped when the fragment manager is destroyed or the
     * dialog is already added, so nested calls do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Dismisses only while the dialog is added, so extra calls from several failure paths do
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Queries the content resolver for the URI. If the query throws or returns no cursor, the
     * URI's own path is used. Otherwise the "_data" column of the first row is read; an exception
     * there leaves the path null. The cursor is closed in every case.
     */
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            cursor = null;
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                path = cursor.getString(cursor.getColumnIndex("_data"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Code 4000 is an album pick: on RESULT_OK the chosen image is decoded from its file path and
     * shown in crop mode. Code 3000 re-checks the album permission and opens the picker if it is
     * granted. Code 30001 starts the preview if the camera permission is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            // 从相册选择的图片
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = ImageUtils.getBitmap(getRealPathFromUri(data.getData()));
                cropView.setBitmap(bitmap);
                showCropMode();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                ImagePicker.getInstance().pickImage(this);
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                identifyPhoto();
            }
        } else if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            }
        }
    }

    /**
     * Only API levels 26 and 27 return early; for example, 27 keeps the default orientation. Every
     * other level forces portrait after super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkInt = Build.VERSION.SDK_INT;
        // Android 8.x 下不固定竖屏
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onDestroy() {
        // firstUseLiveData is set before the base class runs its own teardown.
        IdentifyManager.getInstance().firstUseLiveData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * Stops the camera preview whenever the screen leaves the foreground; onStart and onResume
     * start it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause releases the camera, so it opens again here, also when the screen was not stopped.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview starts in onStart (and again in onResume) and stops in onPause, and the
        // permission paths can also start it.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
}
