/*
 * Lets the user frame part of an image, sends that part to be counted and opens the result screen
 * with the boxes found. onCreateContent reads the image path, sample flag and count type from the
 * intent, then loads the image and lines the overlay up with the crop view. For a normal image,
 * the count button crops to the overlay frame, saves and compresses a JPEG, Base64-encodes it,
 * refreshes the access token when it has expired and posts it to an endpoint picked by the count
 * type. For a sample, it waits two seconds and sends the original path with no encoded params. An
 * EventBus action can close the screen from elsewhere.
 */
package app.module.identify.ui.identify.count.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import dialog.identify.loading.ContentLoadingDialog;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LocationBean;
import app.auth.token.CountObjectResult;
import image.crop.CropOverlayView;
import image.crop.CropView2;
import com.newscan.panoramic.R;
import ai.vision.sdk.error.ApiError;

import app.response.CountObjectParser;

import app.core.ObjectCounter;
import app.core.TokenManager;

import annotation.NonNull2;

import app.callbacks.ResponseCallback;
import app.callbacks.CompletionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import util.CompressListenerHolder;
import util.RequestParams;
import cache.CacheManager;
import util.FileUtils2;
import util.Base64Codec;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();
    private CropView2 cropView;
    private CropOverlayView overlayView;
    private TextView startCountText;
    private LinearLayout lastStepLayout;
    /**
     * filePath is the source image from the intent; imagePath is the crop written under
     * files/countTmpImg before compression.
     */
    private String filePath, imagePath;
    private boolean isSample;
    /**
     * Read from the intent with -1 as default; only 1201 to 1204 select an endpoint in
     * sendCountRequest, so any other value sends no request.
     */
    private int countTypeId;
    private ContentLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posted so the overlay reads the crop view's matrix after the view has been laid out
            // with the new image, not before.
            cropView.post(() -> syncOverlayMatrix());
        }
    }

    private void initViews() {
        cropView = (CropView2) this.findViewById(R.id.crop_view);
        overlayView = (CropOverlayView) this.findViewById(R.id.overlay_view);
        lastStepLayout = (LinearLayout) this.findViewById(R.id.ll_last_step);
        startCountText = (TextView) this.findViewById(R.id.tv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(startCountText, () -> onCountClick());
    }

    private void onBackClick() {
        finish();
    }

    private void startSelectForResult() {
        startActivityForResult(new Intent(this, CountIdentifyActivity.class), 700);
    }

    private void syncOverlayMatrix() {
        Matrix m = cropView.getMatrix();
        if (overlayView != null && m != null) {
            overlayView.setData(m);
        }
    }

    private void onCountClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();
        // Samples skip cropping and compression: after a 2000 ms delay retryRecognize dismisses
        // the dialog and sends filePath itself with null params.
        if (isSample) {
            showLoading();
            // handler is not declared in this class; it is created lazily on first use and reused
            // on later clicks.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> retryRecognize(), 2000);
        } else {
            saveCroppedImage();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog(getResources().getString(R.string.pub_identify_calculating));
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added; show can still throw, for example after state is saved, so that is caught and
        // only printed.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void saveCroppedImage() {
        String timeTag = "startTime--->" + TimeUtils.getNowString();
        //点击识别
        showLoading();
        // The bitmap is cut from the crop view using the overlay's frame rectangle, so what is
        // sent matches what the user framed.
        Rect cropRect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(cropRect);
        // Each crop gets a new name, countTmpImg/<current millis>.jpg, so earlier crops are not
        // overwritten.
        imagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(imagePath));
    }

    private void compressImage(File srcFile) {
        String tempDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // The compressor writes into tempDir, so the directory is created first if it does not
        // exist yet.
        if (!FileUtils.isFileExists(tempDir)) {
            FileUtils.createOrExistsDir(tempDir);
        }
        CompressListenerHolder.compress(CountCropActivity.this, srcFile, tempDir, new CompressListenerHolder.CompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                String timeTag = "图片压缩成功--->" + TimeUtils.getNowString();
                // 压缩成功后调用，返回压缩后的图片文件
                if (compressFile != null) {
                    String originImagePath = "compressFile--->" + compressFile.getAbsolutePath();
                    recognizeImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    private void recognizeImage(String localImgPath) {
        Map<String, String> requestMap = new HashMap();
        try {
            // If reading or encoding the file throws, the map has no "image" entry and the request
            // is still built and sent from it.
            requestMap.put("image", Base64Codec.encode(FileUtils2.readBytes(localImgPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String params = RequestParams.build(requestMap);
        // An expired token is fetched first and the request sent from its success callback; if the
        // fetch fails, only the dialog is hidden and nothing is sent.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new CompletionCallback() {
                @Override
                public void success() {
                    sendCountRequest(params, localImgPath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            sendCountRequest(params, localImgPath, countTypeId, isSample);
        }
    }

    private void retryRecognize() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            sendCountRequest(null, filePath, countTypeId, isSample);
        }
    }

    private void sendCountRequest(String params, String originImagePath, int countTypeId, boolean isSample) {
        String timeTag = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // Types 1201 and 1202 share one detection endpoint and 1203 and 1204 another; with no
        // match url stays null and the dialog shown earlier is left open.
        switch (countTypeId) {
            case 1201:
            case 1202:
                //点数钢筋
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                //点数豆类
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            ObjectCounter.getInstance().fetchCount(url, params, new CountObjectParser(), countTypeId, isSample, new ResponseCallback<CountObjectResult>() {
                @Override
                public void onPayload(CountObjectResult countObjectResult) {
                    dismissLoading();
                    // A null result hides the dialog but opens no result screen.
                    if (countObjectResult != null) {
                        finishWithResult(originImagePath, countObjectResult.getLocationList(), false);
                    }
                }

                @Override
                public void onReply(ApiError error) {
                    if (error != null) {
                        String errJson = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoading();
                    // Failed requests still open the result screen with a null list; isError is
                    // true for user images but false for samples.
                    finishWithResult(originImagePath, null, !isSample);
                }
            });
        }
    }

    private void finishWithResult(String originImgPath, List<LocationBean> locationBeans, boolean isError) {
        // For samples, the MMKV flag stored under the sample name for this type is set to false
        // and listeners are told to close the sample view before the result opens.
        if (isSample) {
            String id = ObjectCounter.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(id)) {
                MMKV.defaultMMKV().encode(id, false);
            }
            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultActivity(originImgPath, locationBeans, isError);
    }

    private void openResultActivity(String originalFilePath, List<LocationBean> locationBeans, boolean isError) {
        // The list travels through CacheManager under this key rather than the intent; the result
        // screen is expected to read it from there, and a null list is stored as it is.
        CacheManager.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationBeans);
        Intent intent = new Intent(CountCropActivity.this, CountResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // Registration is guarded so a second call cannot register twice; onDestroy unregisters
        // with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickListeners();
        init();
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            // Another screen can post this action to close the crop screen, for example once a
            // result flow has finished.
            if (event.action.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
