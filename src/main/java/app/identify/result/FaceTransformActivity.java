/*
 * Runs a face transform screen with two modes: 10 for cartoon and 9 for age change. The user picks
 * a style from a horizontal list, then takes a photo with the camera or picks one from the album.
 * Each photo is compressed into the cache "transform" folder. It is then Base64-encoded into a
 * JSON body and sent as a signed request to the remote face service. The response goes through
 * TransformResultParser via ApiClient.executeRequest, and a usable result URL opens
 * IdentifyResultActivity. identifyType is shared by every step and read at the moment each step
 * runs, so changing the mode mid-flow changes which list, request and hint key are used. Setup
 * must run in the order bindViews, setListeners, init, because each step uses what the one before
 * it set up.
 */
package app.identify.result;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.dphctb3.tcffsooq4.identify.TransformCameraSelectAdapter;
import ui.dialog.LottieTransformDialog;
import ui.dialog.TransformLoadingDialog;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.decoration.LinearSpacingDecoration;
import ui.scroll.SmoothLayoutManager;
import app.model.api.AgeInfo;
import app.model.api.TransformResponse;
import app.model.api.TransformResult;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.FaceSelectList;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CameraStyleItem;
import app.ui.camera.CameraView;
import ai.vision.sdk.error.ApiError;

import camera.CameraHelper;

import sdk.api.ReportUtils;
import sdk.api.ServiceRegistry;
import sdk.api.NetworkService;

import app.core.ImagePicker;
import app.core.QuotaManager;
import app.core.ApiClient;

import app.config2.ConfigBuilder;

import annotation.NonNull2;

import app.callbacks.DataCallback;
import app.callbacks.CountListener;
import app.callbacks.ResourceHandle;

import app.response.TransformResultParser;

import util.CompressListenerHolder;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/****换脸  ****/

    public class FaceTransformActivity extends BaseActivity {

        /**
         * Simple class name, kept as a log tag.
         */
        private static final String TAG = FaceTransformActivity.class.getSimpleName();

        /**
         * Mode read from the IDENTIFY_TYPE extra and changed by the radio group: 10 is cartoon, 9
         * is age. It decides which list the adapter shows, which positions isValidPosition
         * accepts, which request is sent and which hint flag is read.
         */
        private int identifyType;
        /**
         * Starts on the front camera; onSwitchCameraClicked flips it and pushes it to the camera
         * view.
         */
        private int cameraType = CameraHelper.CAMERA_FRONT;
        /**
         * One loading dialog, created on first use. It serves as the compression spinner, the
         * sample preview and the wait for the request. Its finish listener is replaced on every
         * showShareDialog call.
         */
        private TransformLoadingDialog shareDialog;

        private RadioGroup radioGroup;

        /*** 相册权限弹窗 ***/
        private StoragePermissionDialog privacyDialog;
        /**
         * Created once on first use. Its close callback reads identifyType when the dialog closes,
         * not when it was created.
         */
        private LottieTransformDialog hintDialog;

        //region # ui
        private CameraView cameraView;
        /**
         * Horizontal style picker; its adapter content is swapped between the cartoon and age
         * lists by scrollToCurrentItem.
         */
        private RecyclerView recyclerView;
        private ImageView switchCameraView;
        private ImageView takePicView;
        private ImageView albumView;
        private ImageView backView;
        //endregion

        //region # 选择列表数据
        private FaceSelectList cartoonList;
        /**
         * Age choices. Each item's id is the target age in years, and its current position is the
         * index whose item has select set to true.
         */
        private FaceSelectList ageList;
        //endregion

        /*** 拍照、选照片重叠保存就行了 自动覆盖 ***/
        private File imageFile;

        /**
         * Kept as a field so the select listener and scrollToCurrentItem can smooth-scroll the
         * picker.
         */
        private SmoothLayoutManager layoutManager;
        /**
         * Shared by both modes; only the item list passed to setItems changes.
         */
        private TransformCameraSelectAdapter adapter;

        /*** 卡通脸图片 ***/
        private int[] cartoonIds = {
                1, 4, 3, 2, 5
        };
        /**
         * Parallel to cartoonIds: init pairs them by index, so both arrays must keep the same
         * length. For example, index 1 pairs id 4 with sample_4.
         */
        private int[] cartoonCoverResIds = {
                R.drawable.pub_identify_4_sample_1,
                R.drawable.pub_identify_4_sample_4,
                R.drawable.pub_identify_4_sample_3,
                R.drawable.pub_identify_4_sample_2,
                R.drawable.pub_identify_4_sample_5
        };

        /*** 年龄数值 ***/
        private int[] ageValues = {
                10, 20, 30, 40, 50, 60
        };
        /**
         * Parallel to ageValues, six entries each; index 2 pairs age 30 with the 30-years cover.
         */
        private int[] ageCoverResIds = {
                R.drawable.pub_identify_4_10_years_old_cover,
                R.drawable.pub_identify_4_20_years_old_cover,
                R.drawable.pub_identify_4_30_years_old_cover,
                R.drawable.pub_identify_4_40_years_old_cover,
                R.drawable.pub_identify_4_50_years_old_cover,
                R.drawable.pub_identify_4_60_years_old_cover
        };

        /**
         * Keeps the status bar black over the camera preview.
         */
        @Override
        public int getStatusBarColor() {
            // Fixed color, not tied to the mode.
            return Color.BLACK;
        }

        //是否正在请求换脸接口
        private boolean isUploading = false;
        /**
         * Expects bindViews and setListeners to have run already, since it uses recyclerView,
         * cameraView and radioGroup. Both selection lists are only built further down.
         */
        private void init() {
            //特效扣次数机制
            if (QuotaManager.getInstance().isFirstPermanentUnlock("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
                // Runs only when the quota manager reports a first permanent unlock for these two
                // keys. It then registers a config titled "changeface_result_interaction" with the
                // pay service, passing null as the second argument.
                ConfigBuilder builder = new ConfigBuilder(this);
                builder.setTitle("changeface_result_interaction");
                ServiceRegistry.getPayService().register(builder, null);
            }

            /*** 删除图片 ***/
            clearTransformCache();

            // The list needs a layout manager before the adapter is attached at the end of this
            // setup.
            layoutManager = new SmoothLayoutManager(FaceTransformActivity.this, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // Adds 6 dp of spacing between items via LinearSpacingDecoration.
            recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(6), 0, false));
            adapter = new TransformCameraSelectAdapter(FaceTransformActivity.this);
            // Receives the tapped index and moves the selection inside the list of the current
            // mode.
            adapter.setOnSelectListener(new CountListener() {
                @Override
                public void onCount(int index) {
                    // The previous selection comes from the list's stored current position, not
                    // from the adapter.
                    int preIndex;
                    if (identifyType == 10) {
                        if (cartoonList != null && cartoonList.getTransformFaceSelectItemBeanList() != null) {
                            preIndex = cartoonList.getCurrentPosition();
                            // Both indexes must fall inside the current mode's list, or the
                            // selection is left unchanged. For example, in age mode with six
                            // items, index 6 is ignored.
                            if (isValidPosition(preIndex) && isValidPosition(index)) {
                                cartoonList.getTransformFaceSelectItemBeanList().get(preIndex).setSelect(false);
                                // The "更新状态" payload lets the adapter do a partial rebind of just
                                // the two changed rows.
                                adapter.notifyItemChanged(preIndex, "更新状态");
                                CameraStyleItem item = cartoonList.getTransformFaceSelectItemBeanList().get(index);
                                item.setSelect(true);
                                adapter.notifyItemChanged(index, "更新状态");
                                cartoonList.setCurrentPosition(index);
                                // Only cartoon mode previews a sample on tap. Tapping index 1
                                // passes id 4, which the dialog's finish listener forwards to the
                                // sample result page.
                                showShareDialog(true, item.getId());
                            }
                        }
                    } else if (identifyType == 9) {
                        // Age mode updates the selection only; the chosen age is read later when
                        // the request body is built.
                        if (ageList != null && ageList.getTransformFaceSelectItemBeanList() != null) {
                            preIndex = ageList.getCurrentPosition();
                            if (isValidPosition(preIndex) && isValidPosition(index)) {
                                CameraStyleItem pre = ageList.getTransformFaceSelectItemBeanList().get(preIndex);
                                pre.setSelect(false);
                                adapter.notifyItemChanged(preIndex, "更新状态");
                                CameraStyleItem item = ageList.getTransformFaceSelectItemBeanList().get(index);
                                item.setSelect(true);
                                adapter.notifyItemChanged(index, "更新状态");
                                ageList.setCurrentPosition(index);
                            }
                        }
                    }
                    // Brings the tapped item into view after the selection change.
                    if (layoutManager != null && recyclerView != null) {
                        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
                    }
                }
            });
            // Attached before the lists exist; scrollToCurrentItem at the end of init fills it
            // with data.
            recyclerView.setAdapter(adapter);


            // Applies the starting camera, front by default.
            cameraView.setCameraType(cameraType);
            // 10：卡通脸，9：年龄变化
            switch (identifyType) {
                // If checking the button changes the selection, the radio listener runs now,
                // before the lists exist. At that point it can only scroll to position 0 and check
                // the first-time hint.
                case 10:
                    radioGroup.check(R.id.rb_cartoon);
                    break;
                case 9:
                    radioGroup.check(R.id.rb_age);
                    break;
                default:
                    break;
            }

            // Shows the newest gallery image on the album button only if permission is already
            // granted; no prompt is raised here.
            loadLatestPhoto();

            /*** 初始化要显示的数据 ***/
            cartoonList = new FaceSelectList();
            // Position 0 and item 0 being selected must agree. Selection changes rely on current
            // position pointing at the single selected item.
            cartoonList.setCurrentPosition(0);
            List<CameraStyleItem> cartoonDtos = new ArrayList<>();
            // Builds one item per cartoon id, with its cover taken from the same index.
            for (int i = 0; i < cartoonIds.length; i++) {
                CameraStyleItem itemBean = new CameraStyleItem();
                itemBean.setCoverResId(cartoonCoverResIds[i]);
                itemBean.setId(cartoonIds[i]);
                if (i == 0) {
                    itemBean.setSelect(true);
                }
                cartoonDtos.add(itemBean);
            }
            // The list keeps this ArrayList; later selection changes mutate its items in place.
            cartoonList.setTransformFaceSelectItemBeanList(cartoonDtos);

            // Built the same way as the cartoon list, with the first age preselected.
            ageList = new FaceSelectList();
            ageList.setCurrentPosition(0);
            List<CameraStyleItem> ageDtos = new ArrayList<>();
            for (int i = 0; i < ageValues.length; i++) {
                CameraStyleItem itemDto = new CameraStyleItem();
                itemDto.setCoverResId(ageCoverResIds[i]);
                itemDto.setId(ageValues[i]);
                // Formats the label with the age value; for example, 30 is filled into the
                // which-years-old string.
                itemDto.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
                if (i == 0) {
                    itemDto.setSelect(true);
                }
                ageDtos.add(itemDto);
            }
            ageList.setTransformFaceSelectItemBeanList(ageDtos);

            // Now that both lists exist, this loads the current mode's items into the adapter and
            // scrolls to its selection.
            scrollToCurrentItem();
        }


        @Override
        public int getLayoutId() {
            // Layout holding the camera view, style list, radio group and buttons used by
            // bindViews.
            return R.layout.pub_identify_4_activity_transform_camera;
        }

        /**
         * Any mode other than 10 or 9 makes the screen close itself at once.
         */
        public static void start(Context context, int identifyType) {
            Intent intent = new Intent(context, FaceTransformActivity.class);
            // The key must match the one read in onCreateContent.
            intent.putExtra("IDENTIFY_TYPE", identifyType);
            context.startActivity(intent);
        }

        @Override
        public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
            if (getIntent() != null) {
                // A missing extra gives -1, which falls into the finish branch below.
                identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            }
            // Only the cartoon and age modes are supported; no views are bound for any other
            // value.
            if (identifyType != 10 && identifyType != 9) {
                finish();
                return;
            }
            // Views first, then listeners, then data; init depends on both earlier steps.
            bindViews();
            setListeners();
            init();
        }

        /*** 获取照片传回来的地址，上传接口，接口结束直接，去 换脸结果页 ***/
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request 4000 with RESULT_OK is handled. The returned Uri is turned into a File
            // and goes through the same compression path as camera shots; a null file is ignored
            // in compressImage.
            if (requestCode == 4000 && resultCode == RESULT_OK) {
                if (data != null) {
                    File file = UriUtils.uri2File(data.getData());
                    compressImage(file);
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (cameraView != null) {
                // Paired with stopPreview in onStop, so the preview restarts each time the screen
                // returns.
                cameraView.restartPreview();
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (cameraView != null) {
                // Stops the preview when the screen is no longer visible.
                cameraView.stopPreview();
            }
        }

        private void clearTransformCache() {
            // The same folder is used for camera captures and compression output.
            String transformDir = getCacheDir().getAbsolutePath() + "/transform";
            // Empties the folder at startup so files from earlier sessions do not pile up.
            FileUtils.deleteAllInDir(transformDir);
        }

        /*** 视图事件 ***/
        private void onBackClicked() {
            // Back only closes this screen; no in-flight request is cancelled.
            finish();
        }

        private void onSwitchCameraClicked() {
            if (cameraView != null) {
                // Toggles between the two cameras; nothing happens before cameraView is bound.
                cameraType = cameraType == CameraHelper.CAMERA_FRONT ? CameraHelper.CAMERA_BACK : CameraHelper.CAMERA_FRONT;
                cameraView.setCameraType(cameraType);
            }
        }

        private void onCameraViewClicked() {
            // Taps on the preview and on the shutter button share the "take_pic" throttle key, so
            // together they count as one stream of taps.
            takePictureThrottled();
        }

        private void onTakePicClicked() {
            takePictureThrottled();
        }

        private void onAlbumClicked() {
            // Goes through the permission check before the picker opens.
            openAlbum();
        }

        private void bindViews() {
            // Must run before setListeners, which attaches callbacks to these views.
            cameraView = findViewById(R.id.camera_view);
            recyclerView = findViewById(R.id.rv_content);
            switchCameraView = findViewById(R.id.iv_switch_camera);
            takePicView = findViewById(R.id.iv_take_pic);
            albumView = findViewById(R.id.iv_album);
            backView = findViewById(R.id.iv_back);
            radioGroup = findViewById(R.id.rg_group);
        }

        private void setListeners() {
            //获取照片
            cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int camera) {
                    // Camera shots are written to a fixed name, so each shot overwrites pic.jpeg.
                    String transformDir = getCacheDir().getAbsolutePath() + "/transform";
                    FileUtils.createOrExistsDir(transformDir);
                    File tempImageFile = new File(transformDir, "pic.jpeg");
                    if (bitmap != null) {
                        // Saves as JPEG. If the bitmap is null or the save fails, nothing further
                        // happens and no dialog is shown.
                        boolean isCompressFileSuccess = ImageUtils.save(bitmap, tempImageFile, Bitmap.CompressFormat.JPEG);
                        if (isCompressFileSuccess) {
                            // Only a saved file moves on to compression and upload.
                            compressImage(tempImageFile);
                        }
                    }
                }
            });

            // Each button routes through QfqFunctionUtil.setClickEvent to its handler.
            QfqFunctionUtil.setClickEvent(backView, () -> onBackClicked());
            QfqFunctionUtil.setClickEvent(switchCameraView, () -> onSwitchCameraClicked());
            QfqFunctionUtil.setClickEvent(albumView, () -> onAlbumClicked());
            QfqFunctionUtil.setClickEvent(takePicView, () -> onTakePicClicked());
            QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewClicked());

            // A mode change swaps the adapter's items, scrolls to that mode's saved selection and
            // may show the first-time hint.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Checked ids other than the two mode buttons leave identifyType unchanged.
                    if (checkedId == R.id.rb_cartoon) {
                        identifyType = 10;
                    } else if (checkedId == R.id.rb_age) {
                        identifyType = 9;
                    }
                    scrollToCurrentItem();
                    showTransformHint();
                }
            });
        }

        /*** 滑动到选中项 ***/
        private void scrollToCurrentItem() {
            // Falls back to position 0. If the list is still null, the adapter's items are left
            // untouched.
            int position = 0;
            if (identifyType == 10) {
                if (cartoonList != null) {
                    // Each mode keeps its own selection, because each list remembers its current
                    // position across switches.
                    adapter.setItems(cartoonList.getTransformFaceSelectItemBeanList());
                    position = cartoonList.getCurrentPosition();
                }
            } else if (identifyType == 9) {
                if (ageList != null) {
                    adapter.setItems(ageList.getTransformFaceSelectItemBeanList());
                    position = ageList.getCurrentPosition();
                }
            }
            if (layoutManager != null && recyclerView != null) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        }

        /*** 查看当前Position是否合法 ***/
        private boolean isValidPosition(int position) {
            // Checks against the list of the current mode only, so the same index can be valid in
            // one mode and not in the other. Any other mode always returns false.
            boolean isSuccess = false;
            if (identifyType == 10) {
                // Position 4 is valid for the five cartoon items; position 5 is not.
                if (cartoonList != null && cartoonList.getTransformFaceSelectItemBeanList() != null && position >= 0 && position < cartoonList.getTransformFaceSelectItemBeanList().size()) {
                    isSuccess = true;
                }
            } else if (identifyType == 9) {
                if (ageList != null && ageList.getTransformFaceSelectItemBeanList() != null && position >= 0 && position < ageList.getTransformFaceSelectItemBeanList().size()) {
                    isSuccess = true;
                }
            }
            return isSuccess;
        }

        /**
         * 压缩图片，成功后按当前类型上传
         */
        private void compressImage(File file) {
            // A null file returns before the loading dialog is shown.
            if (file == null) {
                return;
            }
            String transformDir = getCacheDir().getAbsolutePath() + "/transform";
            // Makes sure the folder exists, since clearTransformCache may have emptied it.
            FileUtils.createOrExistsDir(transformDir);
            // Shows the loading dialog without a sample (-1) while compression runs.
            showCompressing();
            CompressListenerHolder.compress(this,
                    file, transformDir, new CompressListenerHolder.CompressCallback() {

                        @Override
                        public void error(Throwable e) {
                            // On failure, a toast is shown and the loading dialog closed; no
                            // request is made.
                            ToastUtils.showShort("图片压缩失败");
                            dismissShareDialog();
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file != null) {
                                // Remembered so navigateToResult can pass the compressed file's
                                // path as the source image.
                                imageFile = file;
                                // The mode is read when compression finishes, so a switch made
                                // during compression decides which request is sent.
                                switch (identifyType) {
                                    // 图片进行传递人脸应用调用接口
                                    case 9:
                                        buildAgeRequest(file);
                                        break;
                                    case 10:
                                        uploadCartoonPhoto(file);
                                        break;
                                    default:
                                        break;

                                }
                            } else {
                                // A null result closes the loading dialog without an upload.
                                dismissShareDialog();
                            }
                        }
                    }, null);
        }

        private void takePicture() {
            if (cameraView != null) {
                // The picture arrives later in the callback set in setListeners.
                cameraView.takePicture();
            }
        }

        private void takePictureThrottled() {
            // Throttles takePicture under the "take_pic" key with a value of 800.
            QfqFunctionUtil.throttle("take_pic", () -> takePicture(), 800);
        }

        private void openAlbum() {
            // With permission granted, the picker opens at once; otherwise the permission dialog
            // is shown first.
            if (hasStoragePermission()) {
                ImagePicker.getInstance().pickImage(this);
            } else {
                showPrivacyDialog();
            }
        }

        private void showPrivacyDialog() {
            // Created once. When the user proceeds, it opens the picker and refreshes the album
            // thumbnail.
            if (privacyDialog == null) {
                privacyDialog = new StoragePermissionDialog();
                privacyDialog.setCallback(new AlbumPermissionCallback() {
                    @Override
                    public void onResult(boolean isNext) {
                        if (isNext) {
                            ImagePicker.getInstance().pickImage(FaceTransformActivity.this);
                            loadLatestAlbumImage();
                        }
                    }
                });
            }
            // Skips showing when the fragment manager is destroyed or the dialog is already added,
            // so repeated taps do not stack dialogs.
            if (!getSupportFragmentManager().isDestroyed() && !privacyDialog.isAdded()) {
                privacyDialog.show(getSupportFragmentManager());
            }
        }


        private boolean hasStoragePermission() {
            String[] permissions;
            // API 33 and above asks only for READ_MEDIA_IMAGES; older versions use the STORAGE
            // group from PermissionConstants.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                };
            } else {
                permissions = PermissionConstants.getPermissions("STORAGE");
            }
            // A null or empty permission list counts as not granted.
            return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
        }


        private void loadLatestPhoto() {
            if (hasStoragePermission()) {
                // Loads the thumbnail only when access already exists.
                loadLatestAlbumImage();
            }
        }

        /*** 查询相册中最近一张图片 ***/
        private void loadLatestAlbumImage() {
            // Queries MediaStore off the main thread and puts the newest image on the album button
            // in onSuccess.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    ContentResolver contentResolver = getContentResolver();
                    if (contentResolver == null) {
                        return null;
                    }
                    // 需要查询的列
                    String[] columns = new String[]{
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.MediaColumns.RELATIVE_PATH
                    };
                    Cursor cursor;
                    // From API 26, query arguments in a Bundle ask for one row. Sort direction 1
                    // is descending on DATE_ADDED, so the newest image comes first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                        bundle.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, 1);
                        bundle.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                        cursor = contentResolver
                                .query(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        columns,
                                        bundle,
                                        null
                                );
                    } else {
                        // Older versions put the descending sort and the "limit 1" clause into the
                        // sort-order string.
                        cursor = contentResolver.query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                columns,
                                null,
                                null,
                                MediaStore.Images.Media.DATE_ADDED + " desc limit 1"
                        );
                    }

                    // Only the first row is read; an empty or null cursor gives null.
                    if (cursor != null && cursor.moveToNext()) {
                        String colName;
                        String imgPath = null;
                        // Reads every requested column as text but keeps only the DATA column as
                        // the file path.
                        for (String columnName : cursor.getColumnNames()) {
                            colName = cursor.getString(cursor.getColumnIndex(columnName));
                            if (columnName.equals(MediaStore.Images.Media.DATA)) {
                                imgPath = colName;
                            }
                        }
                        return imgPath;
                    }
                    return null;
                }

                @Override
                public void onSuccess(String imgPath) {
                    // An empty path or a bitmap that fails to decode leaves the album icon as it
                    // was.
                    if (!TextUtils.isEmpty(imgPath)) {
                        Bitmap bitmap = ImageUtils.getBitmap(imgPath);
                        if (bitmap != null) {
                            // Padding is cleared so the thumbnail fills the button.
                            albumView.setPadding(0, 0, 0, 0);
                            albumView.setImageBitmap(bitmap);
                        }
                    }
                }
            });
        }

        private void showHintDialog() {
            if (hintDialog == null) {
                hintDialog = new LottieTransformDialog();
                hintDialog.setCloseCallback(new ResourceHandle() {
                    @Override
                    public void close() {
                        // On close, cartoon mode previews sample id 1, while age mode passes -1.
                        int cartoonModuleId = identifyType == 10 ? 1 : -1;
                        showShareDialog(true, cartoonModuleId);
                    }
                });
            }
            if (!getSupportFragmentManager().isDestroyed() && !hintDialog.isAdded()) {
                // Passes the mode so the dialog shows the animation for the cartoon or age flow.
                hintDialog.showWithMode(getSupportFragmentManager(), identifyType);
            }
        }

        // 按当前类型决定是否首次弹出提示
        private void showTransformHint() {
            // Starts true, so a mode with no flag key never shows the hint.
            boolean mmkvStatus = true;
            String mmkvItem = null;
            switch (identifyType) {
                case 9:
                    mmkvItem = "CHANGE_AGE_SAMPLE_IS_SHOW";
                    break;
                case 10:
                    mmkvItem = "AI_CARTOON_SAMPLE_IS_SHOW";
                    break;
            }

            if (!StringUtils.isEmpty(mmkvItem)) {
                // Reads the per-mode flag, which defaults to false when it has never been stored.
                mmkvStatus = MMKV.defaultMMKV().decodeBool(mmkvItem, false);
            }

            // Stores true before showing, so each mode's hint appears only the first time that
            // mode is selected.
            if (!mmkvStatus) {
                MMKV.defaultMMKV().encode(mmkvItem, true);
                showHintDialog();
            }
        }

        private void showCompressing() {
            // Same dialog as the sample preview, but with no sample and module id -1.
            showShareDialog(false, -1);
        }

        /**
         * isShowSample chooses between the sample animation and a plain loader; cartoonModuleId
         * goes to the sample result page when the dialog finishes.
         */
        private void showShareDialog(boolean isShowSample, int cartoonModuleId) {
            if (shareDialog == null) {
                shareDialog = new TransformLoadingDialog();
            }
            // Replaced on every call, so onFinish uses this call's module id and the mode current
            // when it fires.
            shareDialog.setListener(new TransformLoadingDialog.OnFinishListener() {
                @Override
                public void onFinish() {
                    IdentifyResultActivity.startSample(FaceTransformActivity.this, identifyType, cartoonModuleId);
                }
            });
            // Guard against showing on a destroyed fragment manager or showing twice.
            if (!getSupportFragmentManager().isDestroyed() && !shareDialog.isAdded()) {
                shareDialog.showAndDismissOnEnd(getSupportFragmentManager(), isShowSample);
            }
        }

        private void dismissShareDialog() {
            // Dismissing is skipped when the dialog was never created or is not attached.
            if (shareDialog != null && shareDialog.isAdded()) {
                shareDialog.dismiss();
            }
        }

        /*** 上传人脸调用接口 ***/
        private void buildAgeRequest(final File file) {
            // Returns without sending a request when the file or the age list is missing.
            if (file == null || ageList == null) {
                return;
            }
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Reads the whole file and Base64-encodes it with DEFAULT flags, which wrap
                    // lines, before turning it into a String.
                    byte[] imageByte = FileIOUtils.readFile2BytesByChannel(file);
                    imageByte = Base64.encode(imageByte, Base64.DEFAULT);
                    String image = new String(imageByte);
                    // Defaults to 20 when the stored position is not valid for the current mode;
                    // position 2 otherwise gives id 30.
                    long age = 20;
                    if (isValidPosition(ageList.getCurrentPosition())) {
                        age = ageList.getTransformFaceSelectItemBeanList().get(ageList.getCurrentPosition()).getId();
                    }
                    AgeInfo imageAge = new AgeInfo();
                    imageAge.setAge(age);
                    // Builds {"Image": base64, "AgeInfos": [{"Age": 30}], "RspImgType": "url"} for
                    // a selected age of 30.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Image", image);
                        AgeInfo[] imageAges = {imageAge};
                        JSONArray ages = new JSONArray();
                        for (int i = 0; i < imageAges.length; i++) {
                            JSONObject ageObj = new JSONObject();
                            ageObj.put("Age", imageAges[i].getAge());
                            ages.put(ageObj);
                        }
                        jsonObject.put("AgeInfos", ages);
                        // 返回内容为图片地址
                        jsonObject.put("RspImgType", "url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return jsonObject.toString();
                }

                @Override
                public void onSuccess(String imageContent) {
                    // Sends the JSON body on to the age-change request.
                    sendAgeChangeRequest(imageContent);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // If reading or encoding fails, the loading dialog is closed.
                    dismissShareDialog();
                }
            });
        }

        /*** 上传人脸调用接口 ***/
        private void uploadCartoonPhoto(File file) {
            // Builds {"Image": base64, "RspImgType": "url"} off the main thread; a null file
            // returns null, which onSuccess treats as a failure.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    if (file != null) {
                        byte[] imageByte = FileIOUtils.readFile2BytesByChannel(file);
                        imageByte = Base64.encode(imageByte, Base64.DEFAULT);
                        String image = new String(imageByte);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Image", image);
                        // 返回内容为图片地址
                        jsonObject.put("RspImgType", "url");
                        return jsonObject.toString();
                    }
                    return null;
                }

                @Override
                public void onSuccess(String imageContent) {
                    // An empty body closes the loading dialog instead of sending a request.
                    if (!StringUtils.isEmpty(imageContent)) {
                        String transactionTime = TimeUtils.getNowString();
                        // Signed call with service "ft", host, region, action "FaceCartoonPic",
                        // API version, current time string and the JSON body.
                        ApiClient.getInstance()
                                .sendSignedRequest("ft",
                                        "ft.tencentcloudapi.com",
                                        "ap-guangzhou",
                                        "FaceCartoonPic",
                                        "2020-03-04",
                                        transactionTime,
                                        imageContent,
                                        new NetworkService.RequestCallback<TransformResponse>() {
                                            @Override
                                            public Class getClazz() {
                                                return TransformResponse.class;
                                            }

                                            @Override
                                            public void onError(String error) {
                                                // A string error closes the loader and shows the
                                                // message as a toast if it is not empty.
                                                dismissShareDialog();
                                                if (!StringUtils.isEmpty(error)) {
                                                    ToastUtils.showShort(error);
                                                }
                                            }

                                            @Override
                                            public void onSuccess(TransformResponse response) {
                                                if (response != null) {
                                                    // Hands the response and the original body to
                                                    // handleAgeResult, which parses and opens the result
                                                    // page.
                                                    handleAgeResult(response, imageContent);
                                                }
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                // The reporting hooks below each forward to
                                                // ReportUtils, passing this callback.
                                                ReportUtils.logError(this, code, message);
                                            }

                                            @Override
                                            public void onExtResponse(JSONObject response) {
                                                ReportUtils.logExtra(this, response);
                                            }

                                            @Override
                                            public void onFinish(boolean success) {
                                                ReportUtils.setEnabled(this, success);
                                            }

                                            @Override
                                            public void onResponse(JSONObject response) {
                                                ReportUtils.logEvent(this, response);
                                            }

                                            @Override
                                            public boolean isSilent() {
                                                return ReportUtils.isReported(this);
                                            }

                                            @Override
                                            public void onStatusError(int code, String message, JSONObject data) {
                                                ReportUtils.logResponse(this, code, message, data);
                                            }

                                            @Override
                                            public boolean shouldCache() {
                                                return ReportUtils.isEnabled(this);
                                            }

                                            @Override
                                            public String getTag() {
                                                return ReportUtils.getTag(this);
                                            }

                                            @Override
                                            public String getUrl() {
                                                return ReportUtils.getReportId(this);
                                            }
                                        });
                    } else {
                        dismissShareDialog();
                    }
                }
            });
        }

        // 请求
        private void sendAgeChangeRequest(String image) {
            // Same signed call as the cartoon upload but with action "ChangeAgePic"; the body
            // comes from buildAgeRequest.
            String transactionTime = TimeUtils.getNowString();
            ApiClient.getInstance().sendSignedRequest(
                    "ft",
                    "ft.tencentcloudapi.com",
                    "ap-guangzhou",
                    "ChangeAgePic",
                    "2020-03-04",
                    transactionTime,
                    image,
                    new NetworkService.RequestCallback<TransformResponse>() {

                        @Override
                        public Class<TransformResponse> getClazz() {
                            return TransformResponse.class;
                        }

                        @Override
                        public void onError(String error) {
                            // Closes the loader and shows any non-empty error text.
                            dismissShareDialog();
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }

                        @Override
                        public void onSuccess(TransformResponse response) {
                            if (response != null) {
                                String msg = "result--->" + response;
                                // Parses the age response and opens the result page through
                                // requestCartoon.
                                requestCartoon(response, image);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Reporting hooks forward to ReportUtils, passing this callback, as in
                            // the cartoon request.
                            ReportUtils.logError(this, code, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            ReportUtils.logExtra(this, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ReportUtils.setEnabled(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            ReportUtils.logEvent(this, response);
                        }

                        @Override
                        public boolean isSilent() {
                            return ReportUtils.isReported(this);
                        }

                        @Override
                        public void onStatusError(int code, String message, JSONObject data) {
                            ReportUtils.logResponse(this, code, message, data);
                        }

                        @Override
                        public boolean shouldCache() {
                            return ReportUtils.isEnabled(this);
                        }

                        @Override
                        public String getTag() {
                            return ReportUtils.getTag(this);
                        }

                        @Override
                        public String getUrl() {
                            return ReportUtils.getReportId(this);
                        }
                    }
            );
        }

        /**
         * Feeds the raw response and request body to executeRequest with a new parser. Either
         * callback closes the loader; only a non-empty result URL leads on to the result page.
         */
        private void requestCartoon(TransformResponse cartoonResponse, String image) {
            isUploading = false;
            TransformResultParser parser = new TransformResultParser();
            ApiClient.getInstance().executeRequest(cartoonResponse,
                    image,
                    parser,
                    new DataCallback<TransformResult>() {
                        @Override
                        public void onResponse(ApiError error) {
                            dismissShareDialog();
                            if (error != null) {
                                String msg = "code:" + error.getCode() + ",message:" + error.getMessage();
                                // Shows the error's code and message as a toast.
                                ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                            }
                        }

                        @Override
                        public void onData(TransformResult response) {
                            dismissShareDialog();
                            // 跳到识别结果页面
                            if (response != null && !StringUtils.isEmpty(response.getResultUrl())) {
                                navigateToResult(response.getResultUrl());
                            }
                        }
                    });
        }


        /**
         * imgPath stays null if no compressed file was stored; the result page receives the URL,
         * that path and the current mode.
         */
        private void navigateToResult(String resultUrl) {
            String imgPath = null;
            if (imageFile != null) {
                imgPath = imageFile.getAbsolutePath();
            }
            // 跳转结果
            IdentifyResultActivity.startWithResult(this, resultUrl, imgPath, identifyType);
        }

        /**
         * Same parse-and-navigate flow as requestCartoon, used for the cartoon response; the error
         * path shows the toast before closing the loader.
         */
        private void handleAgeResult(TransformResponse response, String image) {
            isUploading = false;
            TransformResultParser parser = new TransformResultParser();
            // A new TransformResultParser is built for each call.
            ApiClient.getInstance().executeRequest(response, image, parser, new DataCallback<TransformResult>() {
                @Override
                public void onData(TransformResult result) {
                    // 跳到识别结果页面
                    dismissShareDialog();
                    if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                        navigateToResult(result.getResultUrl());
                    }
                }

                @Override
                public void onResponse(ApiError error) {
                    if (error != null) {
                        ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                    }
                    dismissShareDialog();
                }
            });
        }
    }
