/*
 * Runs a capture-and-recognize screen. The user chooses a recognition type from a horizontal list,
 * then takes a photo or picks one from the album and crops it. The crop is saved as JPEG and
 * compressed, the access token is fetched again if it has expired, and the image is sent for
 * identification; a non-empty result is cached and IdentifyResultActivity is opened.
 * onCreateContent reads the intent extras before bindViews, bindClickListeners and init, because a
 * missing type finishes the page and init needs the bound views. identifyType and selectedIndex
 * are shared by the type list, the tip, the statistics and the request, while rootConstraints
 * switches both the crop container and the tip between visible and invisible.
 */
package app.identify.result2;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.identify.adapter2.IdentifyImgTypeAdapter;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import ui.dialog.LoadingDialog;
import app.decoration.LinearSpacingDecoration;
import ui.scroll.SmoothLayoutManager;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.TypeBean;
import app.auth.token.PlantResult;
import app.auth.token.CarResult;
import app.auth.token.BaseLogResult;
import app.ui.camera.CameraView;
import image.crop.CropOverlayView;
import image.crop.CropView2;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import app.response.LogIdParser;
import app.response.ObjectDetectParser;
import app.response.ResponseParser;

import sdk.api.ServiceRegistry;

import app.core.TokenManager;
import app.core.ImagePicker;
import app.core.IdentifyManager;
import app.core.QuotaManager;

import app.config2.ConfigBuilder;

import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import annotation.NonNull2;

import compress.FileNameProvider;

import callback.AlbumPermissionCallback;

import cache.CacheManager;
import util.CompressListenerHolder;
import util.FileUtils2;

import camera.CameraHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**********************
 * Camera photo recognition activity.
 *
 * A picture is taken with the camera or picked from the album, cropped by the user
 * and then sent for recognition.
 **********************/
public class IdentifyActivity extends BaseActivity
{
    private static final String TAG = IdentifyActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private CameraView cameraView;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;            // Take-photo button.
    private CropView2 cropView;
    /**
     * Crop rectangle layer.
     */
    private CropOverlayView overlayView;
    private RecyclerView typeRecycler;
    /**
     * Backing list handed to typeAdapter. setupTypeList clears and refills this same instance
     * rather than replacing it, and selectedIndex is always an index into it.
     */
    private List<TypeBean> typeItems;
    private IdentifyImgTypeAdapter typeAdapter;
    private SmoothLayoutManager layoutManager;
    private ConstraintLayout cropContainer;
    private ConstraintLayout bottomLayout;
    private LinearLayout rotateLayout;
    private LinearLayout languageLayout;

    private ConstraintLayout tipLayout;
    private ImageView typeTipIcon;
    private TextView tipText;
    private TextView confirmText;
    private LinearLayout cancelLayout;
    /**
     * Created lazily by showTypeTip and cancelled in onDestroy. hideTipTask holds the pending
     * hide, so a new selection can cancel it before scheduling another.
     */
    private Timer timer;
    private TimerTask hideTipTask;

    /**
     * Recognition types enabled for this page.
     */
    private int[] typeIds;
    /**
     * The file where the captured picture is stored.
     */
    private File imageFile;


    /**
     * Recognition type: 3 fruit/vegetable, 4 plant, 5 animal, 6 car.
     */
    private int identifyType = -1;

    /**
     * typeNameIds, typeIconIds and presetTypeIds are parallel arrays: index i of each describes
     * one type. Index 0 pairs the animal name and icon with id 5, and index 1 pairs fruit with id
     * 3, so their lengths and order must stay in step.
     */
    private int[] typeNameIds = new int[]{
            R.string.pub_identify_animal, R.string.pub_identify_fruit,
            R.string.pub_identify_plant, R.string.pub_identify_car};

    private int[] typeIconIds = new int[]{
            R.drawable.pub_identify_4_animal_icon, R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon, R.drawable.pub_identify_4_car_icon};

    /**
     * The order of this array fixes the order of the list on screen, whatever order typeIds
     * arrives in.
     */
    private int[] presetTypeIds = {5, 3, 4, 6};

    /**
     * Root layout constraint set.
     */
    private ConstraintSet rootConstraints;
    /**
     * Bottom layout constraint set.
     */
    private ConstraintSet bottomConstraints;


    /**
     * Created on the first showLoading and reused. It stays up across the save, compress, token
     * and identify steps, and is dismissed by their failure callbacks and at the end of onPayload.
     */
    private LoadingDialog loadingDialog;
    /**
     * Index of the currently selected recognition type.
     */
    private int selectedIndex = -1;

    /**
     * Whether the page was opened from a shortcut or an app widget.
     */
    private boolean launchedExternally;
    /**
     * Storage permission dialog.
     */
    private StoragePermissionDialog storagePermissionDialog;

    /**
     * Holds the cropped bitmap set by onConfirmClick. saveCroppedImage reads its drawable back as
     * the bitmap to write, so the image view must be filled before the save starts.
     */
    private ImageView displayImageView;

    /**
     * Runs after bindViews, because setupTypeList needs typeRecycler. imageFile is the target that
     * saveCroppedImage writes and compressImage reads.
     */
    private void init() {
        imageFile = FileUtils2.getImageFile(this);
        setupTypeList();
        // When consumeQuota returns true for these two keys, the pay service's guide is shown with
        // a config titled plant_function_interaction and no callback.
        if (QuotaManager.getInstance().consumeQuota("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle("plant_function_interaction");
            ServiceRegistry.getPayService().showGuide(builder, null);
        }
    }

    /**
     * Set up the recognition type list.
     */
    private void setupTypeList() {
        // The list object is kept across calls so the adapter's reference to it stays valid; clear
        // drops any entries left from a previous call.
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        typeItems.clear();

        // Horizontal, non-reversed list with 30dp of spacing added between items.
        layoutManager = new SmoothLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        typeRecycler.setLayoutManager(layoutManager);
        typeRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(30), 0, false));

        // Without typeIds in the intent, the manager's default set is used. If that is also null,
        // the page closes, because no types could be shown.
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        if (typeIds == null) {
            finish();
            return;
        }

        // Builds one item per preset type from the three parallel arrays; for example, index 2
        // gives id 4 with the plant name and icon.
        List<TypeBean> items = new ArrayList<>();
        for (int i = 0; i < presetTypeIds.length; i++) {
            TypeBean item = new TypeBean();
            item.setTypeId(presetTypeIds[i]);
            item.setTypeName(getString(typeNameIds[i]));
            item.setTypeIconResId(typeIconIds[i]);
            items.add(item);
        }

        // Keep only the types listed in typeIds.
        for (int typeId : typeIds) {
            // Flags every preset whose id appears in typeIds. Ids with no matching preset are
            // ignored, and a duplicate just sets the flag again. For typeIds {4, 6, 9}, only the
            // plant and car items are flagged.
            for (TypeBean item : items) {
                if (typeId == item.getTypeId()) {
                    item.setFlag(true);
                }
            }
        }
        // Unflagged items are removed through the iterator, because removing inside a for-each
        // loop would throw ConcurrentModificationException. The result keeps preset order, so
        // typeIds {6, 4} still lists plant before car.
        Iterator<TypeBean> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFlag()) {
                iterator.remove();
            }
        }

        typeItems.addAll(items);
        // On the first call typeAdapter is still null, so restoreTypeSelection only marks the
        // matching item and sets selectedIndex; the adapter created below then binds that state.
        // If identifyType is not among the kept types, the activity is told to finish.
        restoreTypeSelection();

        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        // A click on an item routes its position to onTypeSelected.
        typeAdapter.setOnTypeClickListener(this::onTypeSelected);

        typeRecycler.setAdapter(typeAdapter);
    }

    /**
     * Select a recognition type.
     *
     * @param position Selected position.
     */
    private void onTypeSelected(int position) {
        // A click on the position that is already selected is ignored, so no refresh, scroll or
        // tip happens.
        if (selectedIndex == position) {
            return;
        }
        // Unselects the old item and selects the new one. Each is refreshed with a payload string,
        // which RecyclerView passes to the adapter's payload-aware bind instead of asking for a
        // full rebind. identifyType then follows the new item, and it later decides the parser,
        // the cache key, the statistics title and the tip.
        typeItems.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        selectedIndex = position;
        typeItems.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        // Remember the selected recognition type.
        identifyType = typeItems.get(selectedIndex).getTypeId();

        // Scrolls the chosen item into view with the smooth layout manager.
        if (layoutManager != null && typeRecycler != null) {
            layoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }
        showTypeTip();
    }

    /**
     * Bind event listeners.
     */
    private void bindClickListeners() {
        setupCameraCallback();
        // Close the page.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        // Toggle flash.
        QfqFunctionUtil.setClickEvent(flashButton, this::toggleFlash);
        // Open the album.
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        // Take the photo.
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePictureClick);
        // Retake the photo.
        QfqFunctionUtil.setClickEvent(cancelLayout, this::retakePhoto);
        // Rotate the picture.
        QfqFunctionUtil.setClickEvent(rotateLayout, this::rotateCrop);
        // Use the cropped picture and start recognition.
        QfqFunctionUtil.setClickEvent(confirmText, this::onConfirmClick);
    }

    /**
     * When the camera delivers a bitmap, it goes to cropView and the layout switches to crop mode.
     * The overlay update is posted to cropView's queue, so it runs only after the work already
     * queued there, instead of reading the matrix immediately.
     */
    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int flashMode) {
                cropView.setBitmap(bitmap);
                cropView.post(() -> applyOverlayMatrix());
                // Switch the layout to crop mode.
                showCropMode();
            }

            // Passes whatever cropView.getMatrix returns to overlayView.setData, and skips the
            // call when either the overlay or the matrix is null.
            private void applyOverlayMatrix() {
                Matrix matrix = cropView.getMatrix();
                if (null != overlayView && matrix != null) {
                    overlayView.setData(matrix);
                }
            }
        });
    }

    /**
     * Pass the crop view's matrix to the overlay.
     */
    private void applyCropMatrixToOverlay() {
        // Album counterpart of the camera callback's matrix step. onActivityResult posts it after
        // a picked image is set on cropView.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Turn off the flash and save the image.
     */
    private void turnOffFlashAndSave() {
        // Called from onConfirmClick after displayImageView holds the crop. Flash mode 0 is a
        // value updateFlashIcon shows as off, so the icon matches before the save begins.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        // Save the cropped result.
        saveCroppedImage();
    }

    /**
     * Save the crop result as an image.
     */
    private void saveCroppedImage() {
        // The dialog is shown before the IO task starts. doInBackground reads the bitmap from
        // displayImageView's drawable, which is a BitmapDrawable once onConfirmClick has set a
        // bitmap, and writes it as JPEG to imageFile; the resulting flag arrives in onSuccess.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();

                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // Start image compression.
                if (null != aBoolean && aBoolean) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }
        });
    }

    /**
     * Rotate the image.
     */
    private void rotateCrop() {
        // Every click rotates 90 degrees.
        cropView.rotate(90);
    }

    /**
     * Recognize the image through the interface.
     */
    private <T extends BaseLogResult> void requestIdentify() {
        // Car requests (type 6) use ObjectDetectParser, and every other type uses LogIdParser. The
        // image path comes from FileUtils2.getImageFile, the same helper init uses for imageFile.
        // T is left to the callback, so the payload is checked with instanceof before use.
        ResponseParser parser;

        if (identifyType == 6) {
            parser = new ObjectDetectParser();
        } else {
            parser = new LogIdParser();
        }

        String path = FileUtils2.getImageFile(this).getAbsolutePath();

        IdentifyManager.getInstance().identifyImage(identifyType, path, parser, new ResponseCallback<T>() {
            @Override
            public void onPayload(T res) {
                // success becomes true only when the payload has the class expected for the type
                // and holds at least one result. The result is then cached under a type-specific
                // key. A payload of any other class leaves success false and shows no toast.
                boolean success = false;
                if (identifyType == 6) {
                    // Car type.
                    if (res instanceof CarResult) {
                        CarResult obj = (CarResult) res;
                        if (obj.getResult() != null && obj.getResult().size() > 0) {
                            success = true;
                            CacheManager.getInstance().put("IDENTIFY_CAR_DATA", obj);
                        } else {
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                } else {
                    // Plant, animal or fruit type.
                    if (res instanceof PlantResult) {
                        PlantResult obj = (PlantResult) res;
                        if (obj.getResult() != null && obj.getResult().size() > 0) {
                            success = true;
                            CacheManager.getInstance().put("IDENTIFY_IMG_DATA", res);
                        } else {
                            // Types 4 and 5 choose their own noun for the empty-result toast. Any
                            // other non-car type, including 3, falls through to the fruit and
                            // vegetable noun.
                            String name;
                            if (identifyType == 4) {
                                // Plant
                                name = "植物";
                            } else if (identifyType == 5) {
                                // Animal
                                name = "动物";
                            } else {
                                // vegetables and fruits
                                name = "果蔬";
                            }
                            ToastUtils.showShort("未识别到任何" + name);
                        }
                    }
                }
                // Back to camera page.
                resetToCamera();

                // The camera is reset in every payload case before this check. On success, the
                // showResult stat is sent, IdentifyResultActivity is started with the same
                // IDENTIFY_TYPE, and this page finishes.
                if (success) {
                    reportShowResult();

                    Intent intent = new Intent(IdentifyActivity.this, IdentifyResultActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    IdentifyActivity.this.finish();
                }

                // Reached in every payload outcome, including after finish has been requested.
                dismissLoading();
            }

            @Override
            public void onReply(ApiError apiError) {
                // A null error still produces the generic failure string, so a toast appears in
                // both branches before the dialog closes.
                if (apiError != null) {
                    ToastUtils.showShort("errorCode:" + apiError.getError_code() + ",errorMessage:" + apiError.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }
        });
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    /**
     * Compress the picture.
     */
    private void compressImage() {
        // Compresses imageFile into the app's files directory. The name provider ignores the
        // original name and always returns pic.jpg. Only a non-null output file continues to
        // fetchTokenAndIdentify; on error, a toast is shown and the dialog is dismissed.
        CompressListenerHolder.compress(this, imageFile, getFilesDir().getAbsolutePath(),
                new CompressListenerHolder.CompressCallback() {

                    @Override
                    public void onCompressed(File file) {
                        if (file != null) {
                            String path = "压缩后的图片路径:" + file.getAbsolutePath();
                            fetchTokenAndIdentify();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        String str = getResources().getString(R.string.pub_identify_compress_pic_fail);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissLoading();
                    }
                },
                new FileNameProvider() {
                    @Override
                    public String provideName(String oldName) {
                        return "pic.jpg";
                    }
                });
    }

    /**
     * Fetch the access token first if needed, then request recognition.
     */
    private void fetchTokenAndIdentify() {
        // The same argument, 2, is passed to the expiry check and to the fetch. A valid token
        // sends the request at once. Otherwise the request waits for the fetch, and a fetch error
        // only closes the loading dialog, with no toast.
        boolean tokenIsExp = TokenManager.getInstance().isTokenExpired(2);
        if (tokenIsExp) {
            TokenManager.getInstance().fetchAccessToken(2, new CompletionCallback() {
                @Override
                public void success() {
                    requestIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestIdentify();
        }
    }

    private void checkAlbumPermission()
    {
        String[] permissions;
        // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; on lower versions the
        // STORAGE group from PermissionConstants is checked. If granted, the picker opens at once;
        // otherwise the explanatory dialog is shown. A null or empty list does nothing.
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.TIRAMISU)
        {

            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        else
        {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if(permissions != null && permissions.length >0)
        {
            if(PermissionUtils.isGranted(permissions))
            {
                ImagePicker.getInstance().pickImage(this);
            }
            else
            {
                showAlbumPermissionTips();
            }
        }
    }

    private void showAlbumPermissionTips()
    {
        // The dialog and its callback are built once and reused; a granted result opens the
        // picker, and a refusal does nothing. Showing is skipped while the fragment manager is
        // destroyed or the dialog is already added, because showing an added fragment again would
        // throw.
        if (storagePermissionDialog == null)
        {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted)
                    {
                        ImagePicker.getInstance().pickImage(IdentifyActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed())
        {
            if (!storagePermissionDialog.isAdded())
            {
                storagePermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
            }
        }
    }

    /**
     * Click to use the album photo.
     */
    private void onAlbumClick() {
        checkAlbumPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4000 carries the picked image. Its URI is resolved to a file path and
        // decoded, and the result goes through cropView and crop mode just like a camera shot.
        // Code 3000 re-checks the same permission set as checkAlbumPermission and opens the picker
        // if it is now granted; its result code is not read.
        if (requestCode == 4000)
        {
            if (resultCode == RESULT_OK)
            {
                // Get the actual selected picture path.
                String path = getPathFromUri(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(path);
                cropView.setBitmap(bitmap);
                cropView.post(() -> applyCropMatrixToOverlay());
                // Switch the layout to crop mode.
                showCropMode();
            }
        }
        else if(requestCode == 3000)
        {
            boolean isGranted = false;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            {
                isGranted = PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES");
            }
            else
            {
                isGranted = PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
            }

            if (isGranted)
            {
                ImagePicker.getInstance().pickImage(this);
            }
        }
    }

    /**
     * Get the real path of the local file from the returned path.
     *
     * @param uri File URI returned after selecting the file.
     */
    private String getPathFromUri(Uri uri) {
        // Queries the content resolver for the URI and reads the MediaStore DATA column of the
        // first row. If the query throws or returns null, the URI's own path part is returned
        // instead. An empty cursor or a missing column makes getString throw; the exception is
        // printed and null is returned. The cursor is closed in finally either way.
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
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Toggle the flash.
     */
    private void toggleFlash() {
        // Mode 0 flips to 1, and any other mode goes back to 0. The icon is then refreshed from
        // the mode the camera reports.
        if (null != cameraView) {
            int mode = cameraView.getFlashMode();
            if (mode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    /**
     * Update the flash icon.
     */
    private void updateFlashIcon() {
        if (null == cameraView) {
            return;
        }

        // Only mode 1 shows the on icon; 0 and any other value show the off icon.
        if (cameraView.getFlashMode() == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    /**
     * Take a picture with the camera view.
     */
    private void onTakePictureClick() {
        // The photograph stat is sent before capture, even when cameraView is null. The bitmap
        // arrives later through the callback set in setupCameraCallback.
        reportPhotographStat();

        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Report the photo count.
     */
    private void reportPhotographStat() {
        // An event is sent only when getTypeTitle gives a non-empty title for identifyType. The
        // back, retake, complete and showResult reports use the same guard and event name and
        // differ only in use_function_desc.
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Click to go back.
     */
    private void onBackClick() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * The retake stat and the cropView reset happen before the layout returns to the live preview.
     */
    private void retakePhoto() {
        retakeClick();
        resetToCamera();
    }

    private void retakeClick() {

        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);

        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "chongPai")
                    .send();
        }

        cropView.setBitmap(null);
    }

    /**
     * Called only from a successful identify payload, just before the result page is started.
     */
    private void reportShowResult() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);

        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Crop the picture, show it and start recognition.
     */
    private void onConfirmClick() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);

        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "complete")
                    .send();
        }

        // The overlay's frame rectangle selects the region, and cropView.cropBitmap returns it.
        // The crop is put into displayImageView before turnOffFlashAndSave runs, because
        // saveCroppedImage reads the bitmap back from that view on the IO thread.
        Rect frameRect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(frameRect);
        displayImageView.setImageBitmap(bitmap);
        turnOffFlashAndSave();
    }

    /**
     * Switch to crop mode.
     */
    private void showCropMode() {
        // Flash is forced to 0 and the preview stopped while the user crops. The crop container is
        // made visible through rootConstraints, the clone taken in bindViews. The frame is then
        // reset to the overlay's measured size, which is 0 by 0 if the overlay has not been
        // measured yet.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.stopPreview();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraints.applyTo(rootLayout);
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Switch back to camera page.
     */
    private void resetToCamera() {
        // Reverses showCropMode: the preview restarts and the crop container becomes INVISIBLE, so
        // it keeps its space in the layout. Called after a retake, after every identify payload
        // and on a new intent.
        if (cameraView != null) {
            cameraView.restartPreview();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        rootConstraints.applyTo(rootLayout);
    }

    /**
     * Bind layout views.
     */
    private void bindViews() {
        // Must run before bindClickListeners and init, which dereference these fields.
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);
        typeRecycler = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        typeTipIcon = findViewById(R.id.iv_type_tip_icon);
        tipText = findViewById(R.id.tv_type_tip);

        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);
        rotateLayout = findViewById(R.id.ll_rotate);
        confirmText = findViewById(R.id.tv_confirm);
        displayImageView = findViewById(R.id.display_image_view);

        // Hidden on this page.
        languageLayout.setVisibility(View.GONE);

        bottomLayout = findViewById(R.id.cl_bottom);

        // Both sets are cloned once from the inflated layout. Every later applyTo writes back this
        // whole snapshot plus the visibility change made on it.
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);

        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
    }


    /**
     * @return Return the layout id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    /**
     * Get the status bar color.
     *
     * @return The status bar color.
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        //设置状态栏黑色字体
        if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.M)
        {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The type must come from the intent. With the default -1, the page closes before any view
        // is bound or listener attached.
        readIntentExtras();
        if (identifyType == -1) {
            finish();
            return;
        }

        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Restore the current recognition type based on the selected type.
     */
    private void restoreTypeSelection() {
        // Clears the previous selection, then selects the first item whose id equals identifyType
        // and records its index. For example, kept items [plant 4, car 6] with identifyType 6 give
        // selectedIndex 1. If nothing matches and nothing was selected before, selectedIndex stays
        // -1 and the page finishes.
        if (selectedIndex != -1) {
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }

        for (int i = 0; i < typeItems.size(); i++) {
            TypeBean item = typeItems.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedIndex = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        if (selectedIndex == -1) {
            finish();
            return;
        }

        // Scrolls the restored item into view once the layout manager exists; on the first call
        // from setupTypeList, it already does.
        if (layoutManager != null && typeRecycler != null) {
            layoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(), selectedIndex);
        }
    }

    /**
     * Read incoming parameters.
     */
    private void readIntentExtras() {
        // IDENTIFY_TYPE and typeIds are read directly. A source of appWidget replaces identifyType
        // with the value in dataBundle, which is -1 if the key is absent, and reports a widget
        // stat only for types 4 and 5. Both appWidget and shortcut set launchedExternally.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        launchedExternally = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String appWidgetFunctionType = null;
                            switch (identifyType) {
                                case 4:
                                    appWidgetFunctionType = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    appWidgetFunctionType = getResources().getString(R.string.pub_identify_animal);
                                    break;
                                default:
                                    break;
                            }
                            if (!StringUtils.isEmpty(appWidgetFunctionType)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", appWidgetFunctionType)
                                        .send();
                            }
                        }
                        break;
                    case "shortcut":
                        //快捷方式
                        launchedExternally = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is made current so readIntentExtras reads its extras. The view then
        // leaves any crop in progress, and the list selection moves to the new type. The intent is
        // cleared at the end, and readIntentExtras checks getIntent for null.
        super.onNewIntent(intent);

        setIntent(intent);

        readIntentExtras();
        // Reset the picture.
        resetToCamera();
        // Switch the recognition type.
        restoreTypeSelection();

        setIntent(null);
    }

    @Override
    public void onResume() {
        // The preview restarts on every resume and onStop stops it, so the camera previews only
        // while the page is in the foreground.
        super.onResume();
        if (cameraView != null)
        {
            cameraView.restartPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null)
        {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        // firstUseLiveData is set to TRUE on every destroy; LiveData.setValue must run on the main
        // thread, which onDestroy does. The timer is cancelled so a pending hide task cannot reach
        // the layout afterwards.
        IdentifyManager.getInstance().firstUseLiveData.setValue(Boolean.TRUE);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Showing is skipped when the fragment manager is destroyed or the dialog is already added, so
     * overlapping steps do not add it twice. Exceptions from show, such as a commit after the
     * state is saved, are caught and printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                 try {
                     loadingDialog.show(getSupportFragmentManager(), "loading");
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
            }
        }
    }

    private void dismissLoading() {
        // Acts only when the dialog exists and is attached, so calling it with nothing showing, or
        // twice in a row, does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelling the previous hide task means that quick successive selections cannot hide the new
     * tip early, and each call restarts the countdown. Text and icon follow identifyType 3 to 6;
     * any other value leaves the previous text and icon in place.
     */
    private void showTypeTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }

        int iconId = 0;
        String text = null;

        switch (identifyType) {
            case 3:
                text = getString(R.string.pub_identify_fruit_identify);
                iconId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                text = getString(R.string.pub_identify_plant_identify);
                iconId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                text = getString(R.string.pub_identify_animal_identify);
                iconId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                text = getString(R.string.pub_identify_car_identify);
                iconId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(text)) {
            tipText.setText(text);
        }

        if (iconId != 0) {
            typeTipIcon.setImageResource(iconId);
        }

        // The tip is shown through the shared rootConstraints, so it goes through the same applyTo
        // path as the crop container changes.
        rootConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        rootConstraints.applyTo(rootLayout);

        if (timer == null) {
            timer = new Timer();
        }

        // Hide the tip again after two seconds.
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // java.util.Timer runs its tasks on its own background thread, so the hide is
                // posted to the UI thread before touching the views.
                ThreadUtils.runOnUiThread(() -> {
                    rootConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    rootConstraints.applyTo(rootLayout);
                });
            }
        };

        // One Timer thread serves every tip. Each hide fires 2000 ms after the latest selection,
        // unless a newer selection cancels it first.
        timer.schedule(hideTipTask, 2000);
    }
}
