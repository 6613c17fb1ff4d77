/*
 * Runs a camera screen that takes a photo or picks one from the gallery, compresses it into an
 * app-private cache directory, makes sure an access token is valid and sends the image for plant
 * or animal recognition. Shutter flow: pictureCallback saves pic.jpeg, then compressAndUpload,
 * checkTokenAndUpload and uploadImage run in turn, and a payload is cached before
 * AuditResultActivity starts. Gallery flow: a permission check opens ImagePicker, onActivityResult
 * turns the returned URI into a file path, and the same compressAndUpload chain follows.
 * identifyType, cacheDir and imageFile are shared along these chains, and a loading dialog stays
 * up from compression until a failure or a reply.
 */
package app.audit.identify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.auth.token.BaseLogResult;
import ai.vision.sdk.error.ApiError;
import app.identify.pub.ui.pub.dialog.audit.LoadingDialog;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.ui.camera.CameraView;

import camera.CameraHelper;

import app.response.LogIdParser;

import app.core.TokenManager;
import app.core.ImagePicker;
import app.core.HistoryManager;
import app.core.IdentifyManager;

import annotation.NullableParam;

import app.callbacks.StatsHelper;
import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import compress.RenamePolicy;

import callback.AlbumPermissionCallback;

import util.CompressListenerHolder;
import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity2 extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity2.class.getSimpleName();

    /**
     * Intent extra key, written by start and read in onCreateContent.
     */
    private static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    /**
     * Only this value and TYPE_4_ANIMAL are accepted; any other type finishes the activity at
     * once.
     */
    private static final int TYPE_4_PLANT = 4;
    private static final int TYPE_4_ANIMAL = 5;
    /**
     * Appended to getFilesDir(), so cached images live in app-private storage.
     */
    private static final String AUDIT_IDENTIFY_CACHE_PATH = "/audit/identify";
    /**
     * EventBus message text that closes this screen.
     */
    private static final String IDENTIFY_AUDIT_TO_INDEX = "IDENTIFY_AUDIT_TO_INDEX";
    /**
     * Key under which the recognition payload is put into CacheManager.
     */
    private static final String PARAM_AUDIT_IDENTIFY_IMG_DATA = "AUDIT_IDENTIFY_IMG_DATA";
    /**
     * Only activity results carrying this request code are handled.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 4000;
    /**
     * Passed to TokenManager for both the expiry check and the token fetch.
     */
    private static final int BDACE = 2;

    private ImageView closeButton;
    private ImageView albumButton;
    private RadioGroup groupRadio;
    private Timer timer;
    private TimerTask tipTask;
    private ImageView tipImage;//提示
    private ImageView takePicButton;

    private CameraView cameraView;

    /**
     * Stays -1 until read from the intent; after onCreateContent passes it is 4 or 5, and the
     * radio group can switch it.
     */
    private int identifyType = -1;


    /**圖片檔案*/
    private File imageFile;
    private LoadingDialog loadingDialog;
    private String cacheDir;
    private StoragePermissionDialog storagePermissionDialog;
    
    /**
     * 拍照回调
     */
    private CameraHelper.TakePictureCallback pictureCallback = new CameraHelper.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int bitmapRotation) {
            // Recreates the directory in case it was removed after onCreateContent.
            FileUtils.createOrExistsDir(cacheDir);
            File imageFile = new File(cacheDir + "/pic.jpeg");
            // Compression only starts when the save succeeds; on failure nothing further happens
            // and no dialog is shown.
            if (ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG)) {
                compressAndUpload(imageFile.getAbsolutePath());
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0xFF000000;
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        //订阅事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when the same subscriber registers twice.
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            //识别类型
            identifyType = getIntent().getIntExtra(IDENTIFY_TYPE, -1);
        }

        // A missing extra leaves -1, so a launch without a type also ends here.
        if ((identifyType != TYPE_4_ANIMAL) && (identifyType != TYPE_4_PLANT)) {
            finish();
            return;
        }


        //'图片缓存'的目录 XX/pic.jpeg
        cacheDir = getFilesDir().getAbsolutePath() + AUDIT_IDENTIFY_CACHE_PATH;
        if (!FileUtils.isFileExists(cacheDir)) {
            //创建目录
            FileUtils.createOrExistsDir(cacheDir);
        }

        // Order matters: views must be found before listeners bind, and init checks a radio
        // button, which fires the listener that shows the first tip.
        initViews();
        bindListeners();
        init();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        tipImage = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        groupRadio = findViewById(R.id.rg_group);
        takePicButton = findViewById(R.id.iv_take_pic);
        albumButton = findViewById(R.id.iv_album);

        //相机的回调
        cameraView.setTakePictureCallBack(pictureCallback);
    }

    private void bindListeners() {
        //【X】关闭 点击
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());

        //【相册图标】点击监听器
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClick());

        //【拍照】点击监听器
        QfqFunctionUtil.setClickEvent(takePicButton, () -> onTakePicClick());

        //识别类型切换
        groupRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Later limit checks and uploads read identifyType, so switching tabs changes what
                // the next photo is identified as.
                if (checkedId == R.id.rb_animal) {
                    identifyType = TYPE_4_ANIMAL;
                    tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = TYPE_4_PLANT;
                }
                // Restarts the two-second tip for the newly chosen type.
                showTip();
            }
        });

    }


    /**
     * Checking a button fires OnCheckedChangeListener, so the intent's type both selects its tab
     * and shows its tip.
     */
    private void init() {
        if (identifyType == TYPE_4_PLANT) {
            groupRadio.check(R.id.rb_plant);
        } else if (identifyType == TYPE_4_ANIMAL) {
            groupRadio.check(R.id.rb_animal);
        }
    }

    private void onAlbumClick() {

        //要求进行权限申请，需要【申请到权限】 才能查询相册。使用相册选择工具
        boolean upperLimit = hasReachedDailyLimit();
        if (upperLimit) {
            return;
        }

        checkPermissionAndPick();
    }

    /**
     * From API 33 only READ_MEDIA_IMAGES is requested; older versions use the storage group. If
     * the array is null or empty nothing happens.
     */
    private void checkPermissionAndPick() {
        String[] permissions;
        // android.os.Build.VERSION_CODES.TIRAMISU = 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                //有了权限，调用系统相册选择
                ImagePicker.getInstance().pickImage(this);
            } else {
                //请求权限
                requestStoragePermission();
            }
        }
    }


    /**
     * 获取图片的绝对路径
     * @param uri
     * @return
     */
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether the read succeeds or throws, so the cursor is never left open.
                cursor.close();
            }
        }
        return path;
    }





    /**
     * 【拍照】点击监听器
     */
    private void onTakePicClick() {
        //当日达最大上限，则弹提示 并 return
        boolean upperLimit = hasReachedDailyLimit();
        if (upperLimit) {
            return;
        }

        //拍照结果要通过 pictureCallback 返回
        if (cameraView != null) {
            // Returns at once; the bitmap arrives later through pictureCallback.
            cameraView.takePicture();
        }


    }

    /**
     * 显示提示图片，2秒后隐藏
     */
    private void showTip() {
        // Cancels the pending hide so fast switching doesn't hide the new tip early; e.g. switches
        // at 0 s and 1.5 s keep the tip shown until 3.5 s.
        if (tipTask != null) {
            tipTask.cancel();
        }
        if (identifyType == TYPE_4_PLANT) {
            tipImage.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
        } else if (identifyType == TYPE_4_ANIMAL) {
            tipImage.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
        }
        tipImage.setVisibility(View.VISIBLE);
        // One Timer is reused for all tips; onDestroy cancels it and clears the field.
        if (timer == null) {
            timer = new Timer();
        }

        tipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view change is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(() -> tipImage.setVisibility(View.INVISIBLE));
            }
        };
        timer.schedule(tipTask, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            //从相册返回的数据
            Uri imageUri = data.getData();
            String imagePath = getRealPathFromUri(imageUri);
            //处理图片：压缩+上传
            compressAndUpload(imagePath);
        }


    }


    /**
     * An expired token is fetched first and the upload runs only on success; a failed fetch
     * reports stats and closes the dialog without uploading.
     */
    private void checkTokenAndUpload() {
        //判断token 是否过期
        if (TokenManager.getInstance().isTokenExpired(BDACE)) {
            TokenManager.getInstance().fetchAccessToken(BDACE, new CompletionCallback() {
                @Override
                public void success() {
                    //上传
                    uploadImage();
                }

                @Override
                public void error() {
                    StatsHelper.reportTo(this);
                    //关闭对话框
                    dismissLoadingDialog();
                }
            });
        } else {
            //未过期，则直接上传
            uploadImage();
        }
    }

    /**
     * 压缩图片并上传
     * @param srcPath 数据源图片路径
     */
    private void compressAndUpload(String srcPath) {
        // Returns before the dialog is shown, so a missing path leaves the screen unchanged.
        if (!FileUtils.isFileExists(srcPath)) {
            return;
        }
        File srcFile = FileUtils.getFileByPath(srcPath);
        // Shown before the asynchronous compression so the user sees progress during both
        // compression and upload.
        ensureLoadingDialog();

        CompressListenerHolder.compress(this, srcFile, cacheDir, new CompressListenerHolder.CompressCallback() {
            @Override
            public void onCompressed(File destFile) {
                imageFile = destFile;

                // When the compressor hands back the source file itself, it is copied into
                // cacheDir, e.g. a gallery file a.jpg becomes cacheDir/a.jpg; if the copy fails
                // the source is used.
                if (imageFile.getAbsolutePath().equals(srcFile.getAbsolutePath())) {
                    File copy = new File(cacheDir + "/" + srcFile.getName());
                    if (FileUtils.copy(srcFile, copy)) {
                        imageFile = copy;
                    }
                }

                //token检查
                checkTokenAndUpload();
            }

            @Override
            public void error(Throwable e) {
                // Compression failure ends the chain: a short toast, the dialog closes and no
                // upload happens.
                ToastUtils.showShort("\u538b\u7f29\u5931\u8d25");
                //关闭对话框
                dismissLoadingDialog();
            }
        }, new RenamePolicy() {
            // Camera shots (source equal to cacheDir/pic.jpeg) get names like
            // pic_yyyy_MM_dd_HH_mm_ss.jpeg, so each result survives the next capture overwriting
            // pic.jpeg. Gallery files keep their name; a vanished source gets current milliseconds
            // plus .jpeg.
            @Override
            public String generateName(String originFileName) {
                if (FileUtils.isFileExists(srcFile)) {

                    if (srcFile.getAbsolutePath().equals((cacheDir + "/pic.jpeg"))) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        String timeStr = TimeUtils.getNowString(simpleDateFormat);
                        return "pic_" + timeStr + ".jpeg";
                    } else {
                        return srcFile.getName();
                    }

                } else {
                    long nowMills = TimeUtils.getNowMills();
                    return nowMills + ".jpeg";
                }
            }
        });
    }

    /**
     * 上传图片进行识别
     */
    private <T extends BaseLogResult> void uploadImage() {
        if (imageFile == null) {
            return;
        }
        LogIdParser logIdParser = new LogIdParser();
        // Sends the type and compressed file path; exactly one of onReply or onPayload is expected
        // to close the dialog.
        IdentifyManager.getInstance().identifyImage(identifyType, imageFile.getAbsolutePath(), logIdParser, new ResponseCallback<T>() {
            @Override
            public void onReply(ApiError apiError) {
                // Shows the API error code and message when present, otherwise a generic failure
                // string.
                if (apiError != null) {
                    ToastUtils.showShort("errorCode:" + apiError.getError_code() + ",errorMessage:" + apiError.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                //关闭对话框
                dismissLoadingDialog();
            }

            @Override
            public void onPayload(T t) {

                // The payload goes through CacheManager because the result activity receives only
                // the image path and type.
                CacheManager.getInstance().put(PARAM_AUDIT_IDENTIFY_IMG_DATA, t);
                //跳转审核页面
                AuditResultActivity.start(IdentifyCameraActivity2.this, imageFile.getAbsolutePath(), identifyType);
                //关闭对话框
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The dialog is created once and reused; showing is skipped once the fragment manager is
     * destroyed or while the dialog is already added, which prevents a second show.
     */
    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        // Dismissing only when added avoids touching a dialog that was never shown or is already
        // gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    //申请存储权限
    private void requestStoragePermission() {
        // The dialog is reused, but its callback is replaced on every request.
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
        }
        storagePermissionDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // The picker opens only on a grant; a denial does nothing.
                if (granted) {
                    //有了权限，调用系统相册选择
                    ImagePicker.getInstance().pickImage(IdentifyCameraActivity2.this);
                }
            }
        });
        if (getSupportFragmentManager().isDestroyed() || storagePermissionDialog.isAdded()) {
            return;
        }
        storagePermissionDialog.show(getSupportFragmentManager());
    }

    /**
     * ==========EventBus================
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Runs on the main thread; null events and empty messages are ignored.
        if (eventMessage == null || StringUtils.isEmpty(eventMessage.message)) {
            return;
        }
        if (eventMessage.message.equals(IDENTIFY_AUDIT_TO_INDEX)) {
            //结束识别页
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //恢复相机占位
        if (cameraView != null) {
            // Preview starts each time the screen returns to the foreground.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        //释放相机占位
        if (cameraView != null) {
            // Stopping in onStop frees the camera while the screen is hidden; onResume starts it
            // again.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反订阅事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistered here so the destroyed activity receives no more events.
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            // Cancelling the Timer drops any pending hide task; clearing it lets showTip build a
            // new one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 检查是否达到当日上限
     * @return
     */
    private boolean hasReachedDailyLimit() {
        boolean isUpperLimit = HistoryManager.getInstance().hasRecordsOfTypeToday(identifyType);
        if (isUpperLimit) {
            //当日达最大上限，则弹提示
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("\u4eca\u65e5\u6b21\u6570\u5df2\u4f7f\u7528\u5b8c\u6bd5\uff0c\u660e\u65e5\u518d\u6765\u5427~");
        }
        return isUpperLimit;
    }

    private void onCloseClick() {
        finish();
    }


    public static void start(Context context, int type) {
        // A null context is ignored; the type is checked later in onCreateContent, not here.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyCameraActivity2.class);
        intent.putExtra(IDENTIFY_TYPE, type);
        context.startActivity(intent);
    }
}
