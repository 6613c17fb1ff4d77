/*
 * Runs a camera screen for counting objects. The user picks a count type from a horizontal list,
 * sees a draggable sample image for that type, and then takes a photo, picks a gallery image or
 * taps the sample; each of these opens CountCropActivity with an image path, the type id and a
 * sample flag. onCreateContent calls initViews, bindListeners and init in that order, because the
 * listeners and init use the views and the ConstraintSet that initViews creates. The chosen type
 * is saved in MMKV under "COUNT_TYPE" and mirrored in countTypeId and selectedIndex, which must
 * match the one CountItem whose inUse flag is set. The sample view's visibility and horizontal
 * offset are both set through one shared ConstraintSet that is reapplied to the root layout, and
 * the camera preview runs only between onResume and onPause.
 */
package app.module.identify.ui.identify.count.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.identify.main.ui.main.adapter.count.SelectCountTypeAdapter;
import com.app.identify.feature.identify.dialog.count.CountTypeDialog;
import app.main.identify.module.widget.common.CountSampleView;
import app.decoration.LinearSpacingDecoration;
import ui.scroll.SmoothLayoutManager;
import com.app.main.bean.count.CountItem;
import app.ui.camera.CameraView;
import com.newscan.panoramic.R;
import sdk.api.ServiceRegistry;

import app.core.ObjectCounter;
import app.core.ImagePicker;
import app.core.QuotaManager;

import app.config2.ConfigBuilder;

import annotation.NonNull2;

import bus.MessageBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import util.FileUtils2;

import camera.CameraHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountIdentifyActivity extends BaseActivity {
    private static final String TAG = CountIdentifyActivity.class.getSimpleName();
    private View contentView;

    private RecyclerView recyclerView;

    /**
     * 按钮相关
     */
    private ImageView backButton;
    private ImageView takeButton;
    private ImageView flashButton;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;

    private CameraView cameraView;
    private CountTypeDialog sampleCache;

    private List<CountItem> countTypes;
    private SelectCountTypeAdapter adapter;
    private ConstraintLayout rootLayout;

    private File photoFile = null;
    /**
     * Cloned once from rootLayout in initViews; every later visibility or translation change edits
     * this same set and reapplies it, so earlier edits stay in effect until they are overwritten.
     */
    private ConstraintSet constraintSet;
    private CountSampleView sampleView;
    private SmoothLayoutManager layoutManager;

    /**
     * Id of the current count type, one of countTypeIds; it is passed to the crop screen and used
     * to look up the sample's visibility key.
     */
    private int countTypeId;
    /**
     * Position in countTypes of the item whose inUse flag is true; -1 means init has not yet
     * matched any item.
     */
    private int selectedIndex = -1;

    private long startTime;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * Static accessors let code outside this class read and set its private state; launchResult
     * simply forwards to openResultPage.
     */
    public static void launchResult(CountIdentifyActivity identifyActivity, String outputFile, int countTypeId, boolean isSample) {
        identifyActivity.openResultPage(outputFile, countTypeId, isSample);
    }

    public static CountSampleView getSampleView(CountIdentifyActivity icountTypePicSelectListener) {
        return icountTypePicSelectListener.sampleView;
    }

    public static int getCountTypeId(CountIdentifyActivity icountTypePicSelectListener) {
        return icountTypePicSelectListener.countTypeId;
    }

    public static RecyclerView getRecyclerView(CountIdentifyActivity identifyActivity) {
        return identifyActivity.recyclerView;
    }

    public static ConstraintLayout getRootLayout(CountIdentifyActivity countIdentifyActivity) {
        return countIdentifyActivity.rootLayout;
    }

    public static SelectCountTypeAdapter getAdapter(CountIdentifyActivity identifyActivity) {
        return identifyActivity.adapter;
    }

    public static int getSelectedIndex(CountIdentifyActivity identifyActivity) {
        return identifyActivity.selectedIndex;
    }

    /**
     * The second argument becomes the new selected index, and the assignment's value is returned.
     */
    public static int setSelectedIndex(CountIdentifyActivity identifyActivity, int layoutManager) {
        return identifyActivity.selectedIndex = layoutManager;
    }

    public static SmoothLayoutManager getLayoutManager(CountIdentifyActivity iIdentifyTypeListener) {
        return iIdentifyTypeListener.layoutManager;
    }

    public static ConstraintSet getConstraintSet(CountIdentifyActivity countResultActivity) {
        return countResultActivity.constraintSet;
    }

    public static void showSampleFor(CountIdentifyActivity identifyActivity, int sampleResId) {
        identifyActivity.showSample(sampleResId);
    }

    public static List getCountTypes(CountIdentifyActivity identifyActivity) {
        return identifyActivity.countTypes;
    }

    public static int setCountTypeId(CountIdentifyActivity changePageListener, int templateId) {
        return changePageListener.countTypeId = templateId;
    }

    private void init() {
        // Before any setup, when consumeQuota returns true for these two keys, the pay service's
        // show is called with a title string and a null callback.
        if (QuotaManager.getInstance().consumeQuota("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK")) {
            ConfigBuilder builder = new ConfigBuilder(this);
            builder.setTitle("lcountcance_interaction");

            ServiceRegistry.getPayService().show(builder, (ad.callback2.AdCallbacks.AdInteractionCallback) null);
        }

        // 获取路径
        photoFile = FileUtils2.createPhotoFile(this);

        // 适配相关
        layoutManager = new SmoothLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(8), 0, false));

        // 适配器
        adapter = new SelectCountTypeAdapter(this);
        // 添加点击事件
        adapter.setOnItemClickListener(position -> {
            // Tapping the item that is already selected returns at once, without a rebind or a
            // scroll.
            if (selectedIndex == position) return;
            if (adapter != null) {
                // The old item is cleared before selectedIndex moves; this needs selectedIndex to
                // be a valid position, which init ensures by falling back to 0 when no item
                // matches.
                countTypes.get(selectedIndex).setInUse(false);
                // The string payload lets the adapter receive a partial-bind call instead of a
                // full rebind of the item.
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");

                selectedIndex = position;
                CountItem newSelectedItem = countTypes.get(selectedIndex);
                newSelectedItem.setInUse(true);
                adapter.notifyItemChanged(selectedIndex, "更新选中状态");

                // 获取对应的模板 ID 并保存
                countTypeId = newSelectedItem.getCountTypeId();
                // Saving the id lets the next launch restore this choice in init.
                MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);

                // 获取样本图片
                showSampleFor(this, newSelectedItem.getResId());
            }

            if (layoutManager != null && recyclerView != null) {
                // 滚动到点中的item
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        });
        recyclerView.setAdapter(adapter);

        // 设置默认选中
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        // The list is cleared so that running init again rebuilds it without duplicate items.
        countTypes.clear();

        int resId = 0;
        // countTypeIds, nameResIds and sampleResIds are read at the same index, so they must stay
        // the same length and order; field initializers run before onCreate, so they are filled by
        // the time this loop runs.
        for (int i = 0; i < countTypeIds.length; i++) {
            CountItem item = new CountItem();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(nameResIds[i]));
            item.setResId(sampleResIds[i]);
            boolean isSelectedItem = countTypeId == countTypeIds[i];

            if (isSelectedItem) {
                // 选中的项目
                resId = sampleResIds[i];
                selectedIndex = i; // 保存选中了第几项
            }

            item.setInUse(isSelectedItem);
            countTypes.add(item);
        }

        // 如果没有选中的项目,就选中第一项
        if (selectedIndex == -1) {
            selectedIndex = 0;
            resId = sampleResIds[0];
            countTypes.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }

        // 设置数据 & 滚动到被选中的位置
        adapter.setItems(countTypes);
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedIndex);
        }

        // Shows the sample image of the selected type, or of the first type after a fallback.
        showSample(resId);
    }

    private void refreshSampleVisibility() {
        // An empty key from ObjectCounter leaves the layout as it is; otherwise the flag stored
        // under that key defaults to true, so the sample stays visible until false is stored
        // there.
        String keyName = ObjectCounter.getInstance().getSampleName(countTypeId);
        if (!StringUtils.isEmpty(keyName)) {
            boolean show = MMKV.defaultMMKV().decodeBool(keyName, true);

            try {
                // 再显示Count 样本View
                if (show) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(rootLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开结果页
     */
    private void openResultPage(String outputFile, int countTypeId, boolean isSample) {
        // The extras carry the image path, whether it is the built-in sample and the count type
        // id.
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", outputFile);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    /**
     * 返回
     */
    private void exitPage() {
        finish();
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        hideSample();
        // The picker is not opened here; onActivityResult opens it for request code 3000 once the
        // needed permission is granted.
        ImagePicker.getInstance().requestGalleryPermission(this, null);
    }

    /**
     * 设置相机
     */
    private void setupCamera() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraHelper.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int isCameraFront) {
                    if (bitmap != null) {
                        // The captured frame is written as a JPEG to a file from
                        // FileUtils2.createPhotoFile, then the crop screen is opened with that
                        // file's path, the current type and isSample false.
                        ImageUtils.save(bitmap, FileUtils2.createPhotoFile(CountIdentifyActivity.this), Bitmap.CompressFormat.JPEG);
                        launchResult(CountIdentifyActivity.this, FileUtils2.createPhotoFile(CountIdentifyActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    /**
     * 闪光灯切换
     */
    private void toggleFlash() {
        if (cameraView != null) {
            // Flips between modes 0 and 1; any mode other than 0 goes to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            // The icon is chosen from the mode read back from the camera, not from the value just
            // set.
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }


    /**
     * 绑定监听
     */
    private void bindListeners() {
        // 设置相机
        setupCamera();

        // 返回
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);

        // 闪光灯
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);

        // 拍照
        QfqFunctionUtil.setClickEvent(takeButton, this::takePicture);

        // 相机
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);

        // 打开相册
        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);

        // 打开历史记录
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);

        // Count
        sampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void close() {
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(rootLayout);
                }
            }

            @Override
            public void onSampleClick() {
                sampleView.startTipAnimation();

                // A resId of 0 means no sample image is set, so nothing is saved or opened.
                if (sampleView.getResId() != 0) {
                    // 通过ResId获取Bitmap
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());

                    if (bitmap != null) {
                        // The millisecond timestamp in the name gives each tap its own file under
                        // countTmpImg in the app's files directory.
                        String path = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        // The crop screen opens only if saving succeeded, with isSample true.
                        if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                            launchResult(CountIdentifyActivity.this, path, countTypeId, true);
                        }
                    }
                }
            }

            @Override
            public void onDrag() {
                // The drag offset reported by the view becomes a constraint translation, so it
                // stays in place when the set is reapplied later.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(rootLayout);
            }
        });
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // 6.0 以上修改状态栏字体颜色为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the layout extends under the status bar and the status bar
            // icons turn dark to show on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The check keeps this activity from being registered twice; onDestroy unregisters it.
        if (!MessageBus.getInstance().isRegistered(this)) {
            MessageBus.getInstance().register(this);
        }
        // initViews must run first, since bindListeners and init use the views and constraintSet
        // it sets up.
        initViews();
        bindListeners();
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Only CLOSE_COUNT_SAMPLE_VIEW is handled; it re-reads the stored flag and shows or hides
        // the sample to match.
        if (message != null && !StringUtils.isEmpty(message.type)) {
            if (message.type.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                refreshSampleVisibility();
            }
        }
    }

    private void initViews() {
        contentView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);

        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);
        sampleView = findViewById(R.id.count_sample_view);

        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);

        // 创建一个共用的约束
        constraintSet = new ConstraintSet();
        // The clone records the layout's constraints at this point; all later edits start from it.
        constraintSet.clone(rootLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // The preview starts again each time the screen comes back to the foreground and stops
            // in onPause.
            cameraView.restartPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3000 is handled as the return from the permission step: the picker opens only if
        // the permission for this API level is granted, READ_MEDIA_IMAGES on API 33 and above and
        // the storage group below that.
        if (requestCode == 3000) {
            // 打开相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000) {
            // Code 4000 carries the gallery choice; a cancel or a missing intent does nothing.
            if (resultCode == RESULT_OK && data != null) {
                // 相册选择的图片
                Uri imageUri = data.getData();
                imageUri.getPath();

                File file = UriUtils.uri2File(imageUri);

                // If the Uri cannot be turned into a file, nothing is opened.
                if (file != null) {
                    openResultPage(file.getAbsolutePath(), countTypeId, false);
                }
            }
        }
    }

    // 拍照
    private void takePicture() {
        // Records a statistics event for the photo button before the capture starts.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        startTime = System.currentTimeMillis();
        String s = "startTime--->" + startTime;

        // 隐藏Count引导View
        hideSample();

        // 拍照
        cameraView.takePicture();
    }

    private void hideSample() {
        // 隐藏引导View
        if (sampleView != null) {
            // Hiding is done by starting the view's tip animation, the same call a tap on the
            // sample makes.
            sampleView.startTipAnimation();
        }
    }

    private void showSample(int resId) {
        // 显示引导View
        sampleView.setSampleImg(resId);

        // 重置样本View位置
        sampleView.resetLayout();

        // 恢复Constraint初始状态
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(rootLayout);

        // 刷新Count 样本View 显示状态
        refreshSampleVisibility();
    }

    /**
     * 相机点击
     */
    private void onCameraClick() {
        hideSample();
    }

    /**
     * 闪光灯点击
     */
    private void onFlashClick() {
        toggleFlash();
        hideSample();
    }

    /**
     * 打开历史记录
     */
    private void openHistory() {
        // Records a statistics event for the history button, then hides the sample and opens the
        // history screen.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        // 隐藏Count引导View
        hideSample();

        // 打开历史记录
        Intent intent = new Intent(this, CountHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Each index across these three arrays describes one count type; 1201 is also the default that
     * init restores.
     */
    private int[] countTypeIds = new int[]{1201, 1202, 1203, 1204};
    private int[] nameResIds = new int[]{R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings};
    private int[] sampleResIds = new int[]{
            R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the conditional registration in onCreateContent, so events stop arriving once
        // the activity is destroyed.
        if (MessageBus.getInstance().isRegistered(this)) {
            MessageBus.getInstance().unregister(this);
        }
    }
}
