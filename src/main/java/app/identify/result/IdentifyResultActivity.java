/*
 * Shows a face-transformation result next to its source image, taken either from a result URL plus
 * a local original file, or from bundled sample drawables chosen by type and sample ids. The
 * static starters pack the extras, and onCreateContent reads them, then binds views, listeners and
 * images in that order. Holding the original icon or label swaps visibility through a cloned
 * ConstraintSet, so the original shows only while pressed. Saving checks storage permission and
 * may route through a permission dialog. For real results it fetches the bitmap off the main
 * thread, then writes a JPEG to the album, with a saved flag blocking repeats and a loading dialog
 * shown around the work.
 */
package app.identify.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import dialog.identify.loading.ContentLoadingDialog;
import com.newscan.panoramic.R;
import app.core.VipManager;

import app.config2.ConfigBuilder;

import sdk.api.ServiceRegistry;

import app.ad.callback.AdEventListener;

import com.bumptech.glide.Glide;

import callback.AlbumPermissionCallback;

import annotation.NonNull2;

import download.BitmapLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 形象转换结果页，展示原图与生成结果
 */
public class IdentifyResultActivity extends BaseActivity {

    private ConstraintLayout parentLayout;
    /**
     * Copy of parentLayout's constraints taken in initViews; the touch listener edits visibility
     * on this copy and reapplies it, so it must exist before any touch arrives.
     */
    private ConstraintSet resultConstraints;
    private PhotoView originalPhoto;
    private PhotoView resultPhoto;
    private ImageView retakeButton;
    private ImageView originalIcon;
    private TextView saveText;
    private TextView originalLabel;
    private ImageView backButton;
    private TextView retakeText;

    private String resultUrl;
    private String originalFilePath;
    private int typeId;
    private int cartoonSampleId;
    /**
     * True only when launched through startSample; it switches both init and save from the URL and
     * file sources to the bundled drawables.
     */
    private boolean isSample;

    private StoragePermissionDialog permissionDialog;
    private ContentLoadingDialog loadingDialog;

    // 标记图片是否已保存过，避免重复保存
    private boolean saved = false;
    /**
     * Drawable ids picked in init for sample mode, left at 0 otherwise; cartoonDrawableRes is also
     * the image save() writes in sample mode.
     */
    private int resultDrawableRes = 0;
    private int cartoonDrawableRes = 0;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        originalPhoto = findViewById(R.id.iv_original);
        resultPhoto = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        saveText = findViewById(R.id.tv_save);
        parentLayout = findViewById(R.id.cl_parent);
        originalLabel = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);

        // Cloning after the views are found captures the layout's own constraints, so later
        // applyTo calls change only what setVisibility touches.
        resultConstraints = new ConstraintSet();
        resultConstraints.clone(parentLayout);

        originalPhoto.setZoomable(false);
        resultPhoto.setZoomable(false);
    }

    private void init() {
        // For typeId 9 the pair is the 20-years-old and 60-years-old samples; for typeId 10,
        // cartoonSampleId 1 to 5 picks one of five pairs, and any other id leaves both ids at 0.
        if (isSample) {
            switch (typeId) {
                case 9: {
                    resultDrawableRes = R.drawable.pub_identify_4_20_years_old_sample_result ;
                    cartoonDrawableRes = R.drawable.pub_identify_4_60_years_old_sample_result ;
                    break;
                } case 10: {
                    switch (cartoonSampleId) {
                        case 1: {
                            resultDrawableRes = R.drawable.pub_identify_4_sample_1 ;
                            cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_1 ;
                            break;
                        }
                        case 2: {
                            resultDrawableRes = R.drawable.pub_identify_4_sample_2 ;
                            cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_2 ;
                            break;
                        }
                        case 3: {
                            resultDrawableRes = R.drawable.pub_identify_4_sample_3 ;
                            cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_3 ;
                            break;
                        }
                        case 4: {
                            resultDrawableRes = R.drawable.pub_identify_4_sample_4 ;
                            cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_4 ;
                            break;
                        }
                        case 5: {
                            resultDrawableRes = R.drawable.pub_identify_4_sample_5 ;
                            cartoonDrawableRes = R.drawable.pub_identify_4_sample_cartoon_5 ;
                            break;
                        }
                    }
                    break;
                }
            }
            originalPhoto.setImageResource(resultDrawableRes);
            resultPhoto.setImageResource(cartoonDrawableRes);
        } else {
            // 加载结果图
            Glide.with(this).load(resultUrl).into(resultPhoto);
            // 加载原图
            if (!StringUtils.isEmpty(originalFilePath)) {
                // The original is decoded synchronously from the file path; if decoding yields
                // null, the original view is simply left unset.
                android.graphics.Bitmap bitmap =
                    com.blankj.utilcode.util.ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalPhoto.setImageBitmap(bitmap);
                }
            }
        }
    }

    private void bindClickListeners() {
        // Back and retake both finish the activity, while the save label goes through
        // onRetakeClick, which runs the permission check and save flow.
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());

        QfqFunctionUtil.setClickEvent(retakeButton, () -> closePage());

        QfqFunctionUtil.setClickEvent(saveText, () -> onRetakeClick());

        // 按住原图区域查看原图
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        // One listener object serves both views, so holding either the icon or the label reveals
        // the original.
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }

    private void closePage() {
        finish();
    }

    /**
     * 保存按钮点击
     */
    private void onRetakeClick() {
        // Without permission the dialog's callback calls save() once the user grants it; a denial
        // does nothing further.
        if (hasStoragePermission()) {
            save();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 触摸监听：按住显示原图，松手显示结果图
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        // Pressing makes originalPhoto visible and hides resultPhoto in the constraint copy, then
        // applies that copy to the parent layout.
        @Override
        public boolean onDown(View v, int x, int y, MotionEvent event) {
            // 按下显示原图
            resultConstraints.setVisibility(originalPhoto.getId(), View.VISIBLE);
            resultConstraints.setVisibility(resultPhoto.getId(), View.INVISIBLE);
            resultConstraints.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onStop(View v, int x, int y, int x1, int y1, int x2, int y2,
                              int timeLn, MotionEvent event) {
            // 松手显示结果图
            resultConstraints.setVisibility(originalPhoto.getId(), View.INVISIBLE);
            resultConstraints.setVisibility(resultPhoto.getId(), View.VISIBLE);
            resultConstraints.applyTo(parentLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int x, int y, int x1, int y1, int x2, int y2,
                              int timeLn, MotionEvent event) {
            // Moving while held changes nothing, so the original stays up until the finger lifts.
            return false;
        }
    };

    /**
     * 保存图片到相册
     */
    private void save() {
        // After one successful save, later taps only show the already-saved toast instead of
        // writing another copy to the album.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        // The loading dialog is shown before either branch; saveBitmapToAlbum is what hides it,
        // whether it gets a bitmap or null.
        showLoadingDialog();

        if (isSample) {
            // Sample mode saves the cartoon drawable, the same image shown in resultPhoto, decoded
            // from resources on the current thread.
            Bitmap bitmap = ImageUtils.getBitmap(cartoonDrawableRes);
            saveBitmapToAlbum(bitmap);
        } else {
            // 从URL异步加载Bitmap后保存
            if (!StringUtils.isEmpty(resultUrl)) {
                // The download runs on an IO thread and ThreadUtils delivers onSuccess and onFail
                // on the main thread; a failure is passed on as null so the user sees the
                // missing-image toast and the dialog closes.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapLoader.loadBitmap(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveBitmapToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        saveBitmapToAlbum(null);
                    }
                });
            }
        }
    }

    /**
     * 执行保存操作
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showShort("图片不存在");
            hideLoadingDialog();
            return;
        }
        // save2Album returns the written file or null; only a non-null result sets saved, so after
        // a failed write the user can try again.
        java.io.File uri = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        if (uri != null) {
            saved = true;
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
        }
        // Reached whether or not the write succeeded, so the dialog never stays up after a
        // non-null bitmap.
        hideLoadingDialog();
    }

    /**
     * 展示形象转换结果页
     */
    public static void startWithResult(Context context, String resultUrl,
                                       String originalFilePath, int typeId) {
        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }
        // These keys must match the ones read in onCreateContent; isSample is not set here, so it
        // reads as false there.
        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    /**
     * 展示演示用的形象转换结果页
     */
    public static void startSample(Context context, int typeId, int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        // No URL or file path is passed; typeId and cartoonSampleId alone select the drawables in
        // init.
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        context.startActivity(intent);
    }

    private void closeActivity() {
        finish();
    }

    private boolean hasStoragePermission() {
        // Android 13(API 33) 起使用 READ_MEDIA_IMAGES 权限
        String[] permissions;
        // On API 33 and above only READ_MEDIA_IMAGES is checked; below that the STORAGE group from
        // PermissionConstants is used, and an empty or null list counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        return PermissionUtils.isGranted(permissions);
    }

    private void showPermissionDialog() {
        // The dialog and its callback are built once and reused; isAdded stops a second show, and
        // the destroyed check avoids showing on a torn-down fragment manager.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean permGranted) {
                    if (permGranted) {
                        save();
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager());
        }
    }

    private void showLoadingDialog() {
        // The loading dialog is likewise a single lazy instance, shown only when not already
        // attached.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    private void hideLoadingDialog() {
        // It is dismissed only while attached, so calls when it is not showing do nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showInteractionAd() {
        // VIP users never reach the ad; typeId 10 maps to back_interaction and 9 to
        // changeface_result_interaction, while any other type has no key and nothing is shown.
        if (VipManager.getInstance().isVipValid()) {
            return;
        }
        // 根据typeId获取对应配置key
        String configKey = null;
        if (typeId == 10) {
            configKey = "back_interaction";
        } else if (typeId == 9) {
            configKey = "changeface_result_interaction";
        }
        if (ServiceRegistry.getDeviceService().isAvailable() && !StringUtils.isEmpty(configKey)) {
            ConfigBuilder configBuilder = new ConfigBuilder(this);
            configBuilder.setTitle(configKey);
            ServiceRegistry.getPayService().show(configBuilder, AdEventListener.INSTANCE);
        }
    }

    // ==================== 生命周期/基类方法重写 ====================

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // 获取 intent 数据
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing typeId reads as -1, the value checked below; both starters always set it.
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // Without a typeId the activity finishes before any view lookup, so initViews, the
        // listeners and image loading never run.
        if (typeId == -1) {
            // 如果没有传递 TYPE，关闭
            closeActivity();
            return;
        }

        // 初始化视图
        initViews();

        // 点击事件
        bindClickListeners();

        // 初始化数据
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    public static void ignoreFlag(boolean flag) {
    }

    public static float pulse(long id, double ratio, float bias, int offset) {
        return 0.28264916f;
    }

    public static void recordEvent(long id, int code, boolean combo, boolean mutex) {
    }

    public static long trace(long id, String tag, int code, long ts) {
        return -7250236384767398596L;
    }

    public static long logStep(double c, double d) {
        return 5188045451493345863L;
    }

}
