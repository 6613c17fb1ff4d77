/*
 * Shows the pictures from OcrManager in a pager and lets the user replace, crop, rotate or delete
 * them, then sends the current picture for text recognition. The "isCrop" extra picks one of two
 * modes. Normal mode opens this activity again in crop mode for request 9020. Crop mode writes
 * cropped bitmaps into the PicBean objects it reads and returns result 9021 with the page to show.
 * Recognition is a chain of async steps: saveAndUpload writes and compresses a JPEG,
 * loadPictureFile refreshes the token if needed, and recognizeOcr posts the image and opens
 * OcrResultActivity on success. currentPosition follows the selected page and is the index every
 * tool action works on.
 */
package app.ocr.capture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import annotation.NonNull2;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.bean.convert.PicBean;
import app.auth.token.GeneralResult;
import ai.vision.sdk.error.ApiError;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.adapter.OCRToolAdapter;
import app.identify.adapter.OcrPicAdapter;
import app.decoration.LinearSpacingDecoration;

import net.RequestParams;

import ad.callback2.AdCallbacks;

import app.core.IdentifyManager;
import app.core.TokenManager;

import app.callbacks.CompletionCallback;
import app.callbacks.ResponseCallback;

import app.identify.main.ui.ocr.adapter.OCRTools.ToolItem;

import cache.CacheManager;
import util.CompressListenerHolder;
import util.FileUtils2;
import util.Base64Codec;

import event.EventMessage;

import ocr.OcrManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

//图片文字识别页面
public class OcrIdentifyActivity extends BaseActivity {

    private static final String TAG = OcrIdentifyActivity.class.getSimpleName();
    private ImageView backButton;
    private TextView titleView;
    private ViewPager2 viewPager;
    private ImageView lastButton;
    private TextView countView;
    private ImageView nextButton;
    private RecyclerView toolRecycler;
    private TextView operationButton;
    private OcrPicAdapter pagerAdapter;
    private List<PicBean> pictureList;
    private OCRToolAdapter toolAdapter;
    private List<ToolItem> toolItems;
    /**
     * Parallel arrays read at the same index: the type code, name resource and icon resource of
     * each bottom tool.
     */
    private int[] toolTypes;
    private int[] toolNameIds;
    private int[] toolIconIds;
    private ContentLoadingDialog loadingDialog;
    private boolean isCropMode = false;//true的话 是裁切图片
    private boolean isFromDailyTool=false;////true   由 日常工具这边过来的
    /**
     * Set from the "position" extra on start, then kept equal to the selected page by
     * onPageSelected.
     */
    private int currentPosition;//编辑图片的时候 当前是需要编辑那一个图片的

    /**
     * Crop mode is started for result with request code 9020, so the caller's onActivityResult
     * receives the 9021 reply; other modes use a plain start. A null activity does nothing.
     */
    public static void startActivityWithArgs(Activity activity, boolean isCrop, int position, boolean isFormDailyTool) {
        if (activity == null)
            return;
        Intent intent = new Intent(activity, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFormDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Always normal mode at position 0, so no result is expected back.
     */
    public static void startEditor(Activity activity, boolean isFromDailyTool) {//进入来就是 编辑页面
        startActivityWithArgs(activity, false, 0, isFromDailyTool);
    }


    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The light status bar flag needs API 23. Layout-fullscreen lets the content draw under
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemBarUI = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(systemBarUI);
        }
        // Registering the same subscriber twice makes EventBus throw, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Missing extras fall back to normal mode, position 0 and false.
        if (getIntent() != null) {
            isCropMode = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool=getIntent().getBooleanExtra("isFromDailyTool",false);
        }
        // Views must be looked up before listeners are bound and init fills them.
        findViews();
        bindListeners();
        init();
    }

    private void init() {
        pictureList = OcrManager.getInstance().getPictures();//图片文件列表
        // The crop frames are reset so each crop starts from the default frame, not one left over
        // from earlier.
        if (isCropMode) {//裁切的话 重置内容
            if (pictureList != null)
                for (PicBean pic : pictureList) {//遍历所有图片bean
                    pic.resetRectF();//重置
                }
        }
        titleView.setText(getResources().getString(R.string.pub_identify_word_identify));
        // Horizontal strip of tools with 10dp spacing between items.
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolRecycler.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OCRToolAdapter(toolClickListener);
        toolRecycler.setAdapter(toolAdapter);
        initToolItems();
        pagerAdapter = new OcrPicAdapter(isCropMode);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(pictureList);
        // The pager opens on page 0, so the counter starts at "1/n". In crop mode, selecting
        // another page below lets onPageSelected rewrite it.
        countView.setText("1" + "/" + pictureList.size());
        operationButton.setText(getString(isCropMode ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));
        if (isCropMode) viewPager.setCurrentItem(currentPosition, false);//裁切文字的话 进行当前位置的
    }

    //初始化底部功能按钮列表
    private void initToolItems() {
        if (isCropMode) {//裁切底部按钮列表
            toolTypes = new int[]{1, 3, 4};
            toolNameIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {//默认 底部功能按钮列表
            toolTypes = new int[]{1, 2, 3, 4};
            toolNameIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolTypes.length; i++) {
            ToolItem item = new ToolItem();
            item.setType(toolTypes[i]);
            item.setName(getString(toolNameIds[i]));
            item.setIcon(toolIconIds[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) toolAdapter.setTools(toolItems);
    }

    /**
     * Back in crop mode still returns 9021 with the current page, so the caller refreshes its
     * pager.
     */
    private void onBackClick() {
        if (isCropMode) {//裁切页面返回按钮 （保存当前的裁切页面）
            setResultPosition();
        }
        finish();
    }

    //退出返回码
    private void setResultPosition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * In normal mode the loading dialog is shown first. Every failing step in the upload chain
     * closes it again.
     */
    private void onOperationClick() {
        if (isCropMode) {//编辑页面的确定按钮 裁切图片
            cropPictures();
        } else {//点击确定 识别文字
            showLoading();
            saveAndUpload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 9010 request answered with 9011 redraws only the current page.
        if (requestCode == 9010 && resultCode == 9011) {//替换图片后刷新当前页
            if (viewPager != null && viewPager.getAdapter() != null) {//当修改过的话 需要刷新当前的viewPager
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020 && resultCode == 9021) {//裁切页面返回
            if (pictureList != null) {
                // If the crop screen deleted every picture, this screen closes too.
                if (pictureList.size() == 0) {//当没有图片的时候 那样的话就直接关掉页面就好
                    finish();
                    return;
                }
                if (viewPager != null && viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();//全局刷新当前的viewPager
                    if (data != null) {
                        // With no "currentPosition" extra the pager goes back to page 0.
                        currentPosition = data.getIntExtra("currentPosition", 0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);//进行当前位置的
                    countView.setText((currentPosition+1) + "/" + pictureList.size());//刷新当前位置
                }
            }
        }
    }

    //  1相机点击替换 2裁切 3旋转 4删除
    private OCRToolAdapter.OnToolClickListener toolClickListener = new OCRToolAdapter.OnToolClickListener() {
        @Override
        public void onToolClick(int type) {
            switch (type) {
                case 1://替换
                    // Replacement is handled by the camera screen for the current index.
                    OcrCameraActivity.startForReplace(OcrIdentifyActivity.this, currentPosition);
                    break;
                case 2://裁切
                    // Opens crop mode at the current page, with request 9020.
                    startActivityWithArgs(OcrIdentifyActivity.this, true, currentPosition, false);
                    break;
                case 3://90度翻转
                    // Each case that touches the list checks the index first, since a delete may
                    // have left it out of range.
                    if (hasCurrentPicture()) {
                        PicBean picBean = pictureList.get(currentPosition);//获取当前图片
                        Bitmap curBitmap = picBean.getBitmap();
                        if (curBitmap == null) return;//为空 那就结束
                        // Rotating about the centre turns the whole bitmap 90 degrees clockwise;
                        // width and height swap.
                        float width2 = curBitmap.getWidth() / 2.0F;//图片宽的一半
                        float height2 = curBitmap.getHeight() / 2.0F;//图片高的一半
                        Bitmap newBitmap = ImageUtils.rotate(curBitmap, 90, width2, height2);//旋转90 度
                        picBean.setBitmap(newBitmap);//设置新的图片
                        // The old crop frame fitted the unrotated size, so it is reset.
                        picBean.resetRectF();//重置裁剪框
                        // A payload is passed instead of a full rebind, so the adapter can update
                        // just the image.
                        viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                    }
                    break;
                case 4://删除
                    if (hasCurrentPicture()) {
                        // The item is removed from the list before the adapter is told, so the
                        // adapter's count already matches the list.
                        pictureList.remove(currentPosition);
                        viewPager.getAdapter().notifyItemRemoved(currentPosition);
                        int position = viewPager.getCurrentItem();//当前位置
                        viewPager.setCurrentItem(position, true);//当删除某一张图片的时候  通知 要切到下一张去 /并刷新页面
                        // The counter is written only when the reported index is not equal to the
                        // new size. Example: with 3 pictures and index 2 deleted, a reported index
                        // of 2 equals the new size 2, so the text is skipped.
                        if (position != pictureList.size()) {//当前的position 跟pictureList数量不一样的时候 那就是还可以继续点击
                            countView.setText((position + 1) + "/" + pictureList.size());
                        }
                        // In crop mode a 9021 result is set first, so the caller sees the empty
                        // list and closes as well.
                        if (pictureList.size() == 0) {
                            if (isCropMode) {
                                setResultPosition();
                            }
                            finish();//没得图片了直接关掉
                            return;
                        }
                    }
                    break;

            }
        }
    };

    //当前位置是否有图片
    private boolean hasCurrentPicture() {
        // Guards every list access that uses currentPosition: list not null, not empty, index
        // inside bounds.
        return pictureList != null && pictureList.size() > 0 && currentPosition >= 0 && currentPosition < pictureList.size();
    }

    private void prevPicture() {
        // Only the pager is moved; onPageSelected then updates currentPosition and the counter.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void nextPicture() {
        // Stops on the last page; currentPosition is updated through onPageSelected as for the
        // previous page.
        if (pictureList != null && currentPosition < pictureList.size() - 1) {
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    /**
     * Runs on the main thread and closes this screen when the result page posts its exit message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage messageEvent) {
        if (messageEvent != null && !StringUtils.isEmpty(messageEvent.message)) {
            if (messageEvent.message.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer holds or calls this finished activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());// 返回
        QfqFunctionUtil.setClickEvent(lastButton, () -> prevPicture());//上一页
        QfqFunctionUtil.setClickEvent(nextButton, () -> nextPicture());//下一页
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());//点击 是编辑图片 或者 识别处理图片

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (pictureList != null) {
                    String countText = (position + 1) + "/" + pictureList.size();
                    countView.setText((position + 1) + "/" + pictureList.size()); // 更新计数文本
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countView = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationButton = findViewById(R.id.tv_operation);
    }

    /**
     * Crops on an IO thread. Every crop is computed before any bean is changed, so if createBitmap
     * throws for an out-of-range frame, no picture is partly updated.
     */
    private void cropPictures() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (pictureList != null && pictureList.size() > 0) {
                    List<PicBean> croppedBeans = new ArrayList<>();
                    List<Bitmap> croppedBitmaps = new ArrayList<>();
                    for (PicBean picBean : pictureList) {
                        if (picBean.getOriginalRectF() != null && picBean.getFrameRectF() != null && picBean.getBitmap() != null) {//裁切图片
                            // 将裁剪框换算为图片的实际像素坐标
                            float croppedLeft = picBean.getBitmap().getWidth() * (picBean.getFrameRectF().left - picBean.getOriginalRectF().left) / picBean.getOriginalRectF().width();
                            // The frame is mapped to bitmap pixels, taking the original rect as
                            // the extent of the whole bitmap. Example: bitmap width 1000, original
                            // left 0 and width 500, frame from 100 to 300 gives left 200 and right
                            // 600, so the crop is 400 pixels wide.
                            float croppedTop = picBean.getBitmap().getHeight() * (picBean.getFrameRectF().top - picBean.getOriginalRectF().top) / picBean.getOriginalRectF().height();
                            float croppedRight = picBean.getBitmap().getWidth() * (picBean.getFrameRectF().right - picBean.getOriginalRectF().left) / picBean.getOriginalRectF().width();
                            float croppedBottom = picBean.getBitmap().getHeight() * (picBean.getFrameRectF().bottom - picBean.getOriginalRectF().top) / picBean.getOriginalRectF().height();
                            // 裁剪框的宽度和高度
                            RectF croppedRectF = new RectF(croppedLeft, croppedTop, croppedRight, croppedBottom);
                            // 裁剪图像
                            Bitmap bitmap = Bitmap.createBitmap(
                                    picBean.getBitmap(),
                                    (int) croppedLeft,
                                    (int) croppedTop,
                                    (int) croppedRectF.width(),
                                    (int) croppedRectF.height()
                            );
                            // Beans without a frame, original rect or bitmap are left unchanged.
                            if (bitmap != null) {
                                croppedBeans.add(picBean);
                                croppedBitmaps.add(bitmap);
                            }
                        }
                    }
                    // Results are written only after the loop has finished, pairing each bean with
                    // its bitmap by the same index.
                    for (int i = 0; i < croppedBeans.size(); i++) {
                        croppedBeans.get(i).setBitmap(croppedBitmaps.get(i));
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // After cropping, the screen returns the page to show and closes.
                setResultPosition();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the exception message is shown and the crop screen stays open.
                super.onFail(t);
                String message = "ThrowMessage--->" + t.getMessage();
                ToastUtils.showShort(t.getMessage());
            }
        });
    }

    // 上传图片进行文字识别
    private void recognizeOcr(File file) {
        // An empty parameter object; the request data travels in the body.
        RequestParams params = new RequestParams();
        // Marks the word guide (type 2) as shown before posting.
        IdentifyManager.getInstance().markGuideShown(2);
        try {
            // The file bytes are Base64-encoded, then URL-encoded, because they are sent as a form
            // field named "image".
            byte[] bytes = FileUtils2.readFileBytes(file.getAbsolutePath());
            String body = "image=" + URLEncoder.encode(Base64Codec.encode(bytes), "UTF-8");
            // Posts to the general text recognition endpoint and asks it to detect text direction.
            IdentifyManager.getInstance().requestRecognition("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", body + "&detect_direction=true", params, new ResponseCallback<GeneralResult>() {
                @Override
                public void onReply(ApiError error) {
                    // 不成功显示错误码和错误message
                    dismissLoadingDialog();
                    // Shows the service's error code and message when an error object arrives,
                    // otherwise a generic failure text.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }

                @Override
                public void onPayload(GeneralResult response) {
                    dismissLoadingDialog();
                    if (response != null) {
                        // A result counts only if at least one line of text was found; otherwise a
                        // "no text" toast is shown.
                        if (response.getWords_result_num() > 0) {
                            // 上报使用功能
                            scan_collection();
                            // 缓存识别结果
                            CacheManager.getInstance().put("IDENTIFY_WORD_DATA", response);
                            // 跳转识别结果页面
                            Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                            // Save is offered only when this screen was not opened from the daily
                            // tools.
                            intent.putExtra("showSaveFunction",!isFromDailyTool);
                            intent.putExtra("picFilePath", file.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Read or encoding failures are only printed.
            e.printStackTrace();
        }
    }

    // 校验token后识别
    private void loadPictureFile(File file) {
        // Token type 1 is refreshed first when it has expired, and recognition runs only after the
        // refresh succeeds.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new CompletionCallback() {
                @Override
                public void error() {
                    // A failed token fetch only closes the loading dialog.
                    dismissLoadingDialog();
                }

                @Override
                public void success() {
                    recognizeOcr(file);
                }
            });
        } else {
            recognizeOcr(file);
        }
    }

    // 显示广告权限弹窗
    private void showVideoUnlockDialog() {
        // Permission dialog for feature type 2. When the callback fires it starts the same upload
        // path, without checking the flag it receives.
        IdentifyManager.getInstance().showPermissionDialog(2, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean isVideoFinishOrAdFail, String errorMessage) {
                showLoading();
                saveAndUpload();
            }

            // 接收到广告
            @Override
            public void onVideoShow(String s) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    /**
     * Only the current picture is sent. It is written to a fixed cache file, overwritten on each
     * call, then compressed into the luban_cache folder before loading.
     */
    private void saveAndUpload() {
        if (hasCurrentPicture()) {
            PicBean picBean = pictureList.get(currentPosition);
            // A missing bean or bitmap ends the chain here, so the dialog is closed.
            if (picBean == null || picBean.getBitmap() == null) {
                dismissLoadingDialog();
                return;
            }
            Bitmap bitmap = picBean.getBitmap();
            File file = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
            String targetPath = getCacheDir().getAbsolutePath() + "/luban_cache";
            FileUtils.createOrExistsDir(targetPath);
            CompressListenerHolder.compress(this, file, targetPath, new CompressListenerHolder.CompressCallback() {
                @Override
                public void onSuccess(File file) {
                    // Here the callback's file parameter is the compressed output, which shadows
                    // the original JPEG.
                    if (file != null) {
                        loadPictureFile(file);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            },null);
        } else {
            dismissLoadingDialog();
        }
    }

    private void dismissLoadingDialog() {
        // The dialog is created lazily, so dismiss has nothing to close if loading was never
        // shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 显示加载弹窗
    private void showLoading() {
        // One dialog instance is reused for every upload.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        // Showing a fragment that is already added, or on a destroyed fragment manager, throws, so
        // both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
                String message = "loadingMessage--->" + e.getMessage();
            }
        }
    }

    private void scan_collection() {
        // The usage event is sent only when a non-empty title exists for feature type 2.
        String type = IdentifyManager.getInstance().getTypeTitle(this, 2);
        if (!StringUtils.isEmpty(type)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", type).params("use_function_desc", "showResult").send();
        }
    }
}
