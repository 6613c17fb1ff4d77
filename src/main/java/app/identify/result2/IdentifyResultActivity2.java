/*
 * Shows the results of one identification run for type 3, 4, 5 or 6. It reads the result object
 * that another screen stored in CacheManager under a type-specific key, and builds one
 * IdentifyResultFragment per result entry inside a horizontal ViewPager2. The header draws the
 * captured photo from the shared temp image file. onCreateContent reads the intent extras, then
 * runs initViews, setupListeners and init in that order, so views exist before listeners attach
 * and the adapter is built. Saving is a chain: handleSaveRequest, then the permission check or
 * dialog, then saveImageToFile copies the photo on an IO thread, then saveIdentifyRecord and
 * saveResultRecords write one MessageEntity plus one ResultBean per entry.
 */
package app.identify.result2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import app.auth.token.CarResult;
import app.auth.token.FruitResult;
import app.auth.token.PlantAndFruitResult;
import app.identify.adapter2.TabFragmentAdapter;
import app.identify.dialog.ResultSlideTipDialog;
import app.identify.pub.ui.pub.dialog.permission.StoragePermissionDialog;
import app.identify.ai.IdentifyResultFragment;
import app.scan.identify.ui.identify.dialog.SaveCopyDialogActivity;
import app.identify.dialog2.SaveSuccessActivity;
import app.module.identify.ui.guide.AppBarStateChangeListener;
import app.identify.guide.PageIndicatorView;

import app.db.MessageEntity;
import app.db.ResultBean;

import app.core.HistoryManager;
import app.core.IdentifyManager;

import annotation.NonNull2;

import callback.AlbumPermissionCallback;

import cache.CacheManager;
import util.FileUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页
 */
public class IdentifyResultActivity2 extends BaseActivity {

    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private TextView screenStatusView;
    private ImageView scanStatusView;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    private ImageView backView;
    private ImageView contentImage;
    private TextView copySaveView;
    private TextView continuePhotoView;

    // 识别类型
    private int identifyType = -1;

    // 识别结果数据
    private FruitResult fruitResult;
    /**
     * init fills only the result field that matches identifyType, and saveIdentifyRecord reads
     * that same field back, so at most one of the four is non-null on a given screen.
     */
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;
    private CarResult carResult;

    // Fragment 适配器
    private TabFragmentAdapter resultAdapter;

    public boolean isPendingResult = false;

    /**
     * Created lazily on the first permission prompt and reused afterwards; its callback is
     * attached only at creation.
     */
    private StoragePermissionDialog permissionDialog;

    /**
     * Set before any asynchronous step starts; the denial branch, the failure branches of both IO
     * tasks and a successful insert clear it again.
     */
    private boolean isSaving = false; // 保存中（防重复点击）
    /**
     * Becomes true only when the history insert returns a positive id; after that,
     * handleSaveRequest only shows the already-saved toast.
     */
    private boolean isSaved = false;  // 保存成功（保存成功后不允许再次点击）

    /**
     * Written on the IO thread in saveImageToFile and read on the main thread by
     * saveIdentifyRecord, which runs from that task's onSuccess after the copy has finished.
     */
    private String imagePath; // 保存的图片路径

    private boolean isFromWidget;

    // 是否显示保存功能
    private boolean showSaveFunction = true;

    /**
     * Created lazily by showSlideTipIfNeeded and reused if that method runs again.
     */
    private ResultSlideTipDialog slideTipsDialog;

    // 当前 AppBar 的收缩/展开状态，默认展开
    private AppBarStateChangeListener.State appBarState = AppBarStateChangeListener.State.EXPANDED;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * A transparent status bar combined with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the header
     * image draw beneath the status bar.
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // -1 marks a missing extra; the check below finishes the activity before any view is
            // looked up.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // Defaults to true, so the save button shows unless a caller explicitly passes false.
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // 状态栏字体深色（适配全面屏）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN draws content behind the status bar, and LIGHT_STATUS_BAR switches
            // its icons to dark; the latter flag needs API 23, hence the M check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The order matters: listeners need the views found here, and init calls loadResults,
        // which uses viewPager and indicatorView; the slide tip runs last because it reads the
        // adapter that init creates.
        initViews();
        setupListeners();
        init();

        //初始化后显示左右滑动提示
        showSlideTipIfNeeded();
    }

    /**
     * Finds all views and sizes the header and back button from the screen and status bar metrics.
     */
    private void initViews() {


        backView = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveView = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusView = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);

        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);


        // 按屏幕宽度比例设置图片高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The height keeps a 132:376 ratio to the screen width, e.g. 1080 px wide gives 1080 * 132
        // / 376 = 379.15, truncated to 379 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() * 132F / 376F));
        contentImage.setLayoutParams(layoutParams);


        // 返回按钮上边距（状态栏+14dp）
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Places the back button below the transparent status bar, e.g. a 72 px status bar at
        // density 3 gives 72 + 42 = 114 px.
        layoutParams1.topMargin = statusBarHeight + SizeUtils.dp2px(14f);
        backView.setLayoutParams(layoutParams1);

        // 设置 CollapsingToolbarLayout 的最小高度为状态栏高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // 根据 showSaveFunction 标志位控制 "保存" 按钮的显隐
        copySaveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();

        });
        QfqFunctionUtil.setClickEvent(copySaveView, () -> {
            onCopySaveClick();

        });
        QfqFunctionUtil.setClickEvent(continuePhotoView, () -> {
            onContinuePhotoClick();

        });
        // Tapping the status icon collapses or expands the header through toggleAppBar.
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> {
            toggleAppBar();

        });

        // AppBar 状态监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate scroll states are ignored, so appBarState always holds the last
                // fully settled state, which toggleAppBar relies on.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        // Label and icon follow the settled state: the full-screen resources while
                        // expanded, the half-screen ones while collapsed.
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusView.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });

        // 监听 ViewPager2 页面切换，更新指示器
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // The indicator's current index is a plain field, so the explicit invalidate is
                // what makes the highlighted dot redraw.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        // Tapping the header photo opens the same temp image in the full-screen viewer.
        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openImageDetail();

        });


    }

    private void init() {

        copySaveView.setText(getResources().getString(R.string.pub_identify_save));

        // Each type has its own cache key and result class; a missing or differently typed object
        // fails the instanceof test, so no adapter is created, the pager stays empty and no slide
        // tip appears.
        if (identifyType == 4) {
            // 植物
            Object obj = CacheManager.getInstance().getObject("IDENTIFY_PLANT_DATA");
            if (obj instanceof PlantAndFruitResult) {
                plantResult = (PlantAndFruitResult) obj;
                // Only the car type supplies a color string, so every other type passes null as
                // colorResult.
                loadResults(null, plantResult.getResult());
            }
        } else if (identifyType == 3) {
            // 果蔬
            Object obj = CacheManager.getInstance().getObject("IDENTIFY_FRUIT_DATA");
            if (obj instanceof FruitResult) {
                fruitResult = (FruitResult) obj;
                loadResults(null, fruitResult.getResult());
            }
        } else if (identifyType == 5) {
            Object obj = CacheManager.getInstance().getObject("IDENTIFY_ANIMAL_DATA");
            if (obj instanceof PlantAndFruitResult) {
                animalResult = (PlantAndFruitResult) obj;
                loadResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            // 车辆 - 获取车辆识别数据
            Object obj = CacheManager.getInstance().getObject("IDENTIFY_CAR_DATA");
            if (obj instanceof CarResult) {
                carResult = (CarResult) obj;
                // The car's single color_result is handed to every fragment alongside its own
                // entry.
                loadResults(carResult.getColor_result(), carResult.getResult());
            }
        }

        // 设置内容图片
        File tempFile = FileUtils2.getTempImageFile(getApplicationContext());
        // The photo is decoded only when the temp file exists; otherwise the header keeps whatever
        // the layout shows.
        if (tempFile.exists()) {
            // try-with-resources closes the stream whether decoding succeeds or throws.
            try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(tempFile))) {
                // decodeStream returns null for undecodable data, and setImageBitmap(null) then
                // leaves the header empty.
                Bitmap bm = BitmapFactory.decodeStream(stream);
                contentImage.setImageBitmap(bm);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载识别结果，创建对应的 Fragment
     * @param colorResult   颜色识别结果（部分类型使用）
     * @param result        识别结果列表
     */
    private void loadResults(String colorResult, List<CommonResultBean> result) {

        // A fresh adapter replaces any previous one on the pager, so pages are never appended to
        // older results.
        resultAdapter = new TabFragmentAdapter(this);
        viewPager.setAdapter(resultAdapter);

        // A null list leaves the adapter with zero fragments, so the indicator count becomes 0.
        if (result != null) {
            for (CommonResultBean item : result) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, item, colorResult));
            }
        }

        // 设置指示器数量
        indicatorView.count = resultAdapter.getItemCount();
        indicatorView.updateVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Always opens on the first result, whose index 0 matches the indicator's starting
        // position.
        viewPager.setCurrentItem(0);
    }

    /**
     * 切换 AppBar 展开/收缩状态
     */
    private void toggleAppBar() {
        // Uses the cached settled state, so a tap during an animation acts on the state before
        // that animation began.
        if (appBarState == AppBarStateChangeListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        // Back and continue both return to identification for the same type through exitPage.
        exitPage();

    }

    /**
     * 保存按钮
     */
    private void onCopySaveClick() {
        handleSaveRequest();
    }

    /**
     * 保存点击逻辑（读取存储权限 → 保存图片 → 插入数据库）
     */
    private void handleSaveRequest() {
        // Checked before isSaving, so once a save has completed, every later tap reports that it
        // is already saved.
        if(isSaved){
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (isSaving) return;
        // Setting the flag here makes a second tap during the permission prompt or IO work return
        // silently.
        isSaving = true;

        checkStoragePermission();

    }

    /**
     * 继续拍摄
     */
    private void onContinuePhotoClick() {
        exitPage();

    }

    /**
     * 打开保存/复制页
     */
    private void openSaveOrCopyPage(int type) {
        // Request code 100 routes back through onActivityResult, where result code 101 starts
        // handleSaveRequest.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /**
     * 保存成功后跳转
     */
    private void openHomePage() {
        // Starts the success screen without finishing this one, so it remains on the back stack.
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * 检查存储读取权限
     */
    private void checkStoragePermission() {
        String[] permissionArray = null;
        // API 33 and above uses the granular READ_MEDIA_IMAGES permission; older versions use the
        // storage group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissionArray = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        // An empty permission list ends the request here without starting a save.
        if (permissionArray == null || permissionArray.length <= 0) {
            return;
        }

        // If access is already granted, the save starts at once; otherwise the explanation dialog
        // takes over and its callback continues or aborts the chain.
        if (PermissionUtils.isGranted(permissionArray)) {
            saveImageToFile();
        } else {
            showAlbumPermissionTips();

        }

    }

    /**
     * 显示相册权限说明弹窗
     */
    private void showAlbumPermissionTips() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    // On denial, isSaving is cleared so the user can tap save again and retry.
                    if (isGranted) {
                        saveImageToFile();
                    } else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }

        // Showing a DialogFragment that is already added throws IllegalStateException, and a
        // destroyed fragment manager cannot commit, so both cases skip the call.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }

        permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    /**
     * 将识别图片从文件缓存复制到持久存储目录
     */
    private void saveImageToFile() {

        // doInBackground runs on ThreadUtils' IO pool, and onSuccess runs on the main thread,
        // where UI toasts and the next save step are allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String result) {
                // A null or empty path means the copy failed, so the chain stops here with the
                // failure toast.
                if (!StringUtils.isEmpty(result)) {
                    saveIdentifyRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The target is <app external files dir>/tmpImg/<current millis>.jpg, so each
                    // save gets a distinct file; if getExternalFilesDir returns null, the
                    // resulting exception is caught and null is returned.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath()
                            + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // The temp image is left in place, so the header and the detail viewer can
                    // still read it after saving.
                    if (!FileUtils.copy(FileUtils2.getTempImageFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

                return imagePath;
            }
        });
    }

    /**
     * 将识别结果插入本地数据库
     */
    private void saveIdentifyRecord() {
        //本地数据库插入
        MessageEntity messageEntity = new MessageEntity();
        // identifyType is stored in the priority column, the yyyy-MM-dd save date in title, and
        // the copied image path in label.
        messageEntity.setPriority(identifyType);
        messageEntity.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        messageEntity.setLabel(imagePath);
        String colorResult = null;
        List<CommonResultBean> commonResult = null;
        // Picks the same list that init loaded; an empty or missing list stays null, so only the
        // message row is written.
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                commonResult = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                commonResult = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                commonResult = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                commonResult = carResult.getResult();
                // The color string is set only for cars; for every other type it stays null and no
                // color is stored per entry.
                colorResult = carResult.getColor_result();
            }
        }

        saveResultRecords(messageEntity, commonResult, colorResult);

    }


    /**
     * Writes the message row and then each result row on the IO thread, and reports the message id
     * to the main thread.
     */
    private void saveResultRecords(MessageEntity msg, List<CommonResultBean> commonResult, String colorName) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Any id of 0 or less counts as failure, which includes the initial -1 left when
                // msg or the history DAO is null.
                if (result != null && result > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHomePage();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public Long doInBackground() throws Throwable {
                long messageId = -1;
                try {
                    if (msg != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        // The id returned by the insert links every ResultBean below to this
                        // message through its updateTime field.
                        messageId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(msg);
                        //结果处理
                        if (commonResult != null && commonResult.size() > 0) {
                            for (CommonResultBean opsResultBean : commonResult) {
                                ResultBean dbEntity = new ResultBean();
                                dbEntity.setUpdateTime(messageId);

                                // For cars, the shared color name is stored in each entry's
                                // imagePath column; entries without a color leave that column
                                // unset.
                                if (!StringUtils.isEmpty(colorName)) {
                                    dbEntity.setImagePath(colorName);
                                }
                                if (!StringUtils.isEmpty(opsResultBean.getName())) {
                                    dbEntity.setTag(opsResultBean.getName());
                                }
                                if (!StringUtils.isEmpty(opsResultBean.getYear())) {
                                    // The entry's year is kept in the thumbPath column, set only
                                    // when it is non-empty.
                                    dbEntity.setThumbPath(opsResultBean.getYear());
                                }
                                dbEntity.setScore(opsResultBean.getScore());
                                if (opsResultBean.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(opsResultBean.getBaike_info().getBaike_url())) {
                                        dbEntity.setSummary(opsResultBean.getBaike_info().getBaike_url());// 百科URL
                                    }
                                    if (!StringUtils.isEmpty(opsResultBean.getBaike_info().getImage_url())) {
                                        dbEntity.setLabel(opsResultBean.getBaike_info().getImage_url());// 百科图片URL
                                    }
                                    if (!StringUtils.isEmpty(opsResultBean.getBaike_info().getDescription())) {
                                        dbEntity.setDetail(opsResultBean.getBaike_info().getDescription());
                                    }
                                }
                                // Each entry is inserted on its own, so an exception partway
                                // through keeps the rows already written.
                                HistoryManager.getInstance().getConfigDao().insertOrReplace(dbEntity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // messageId already holds the inserted row id when a later result insert
                    // throws, so the caller still sees a positive id and reports success.
                    return messageId;
                } catch (Throwable t) {
                    return messageId;
                }

                return messageId;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the save/copy page; its result code 101 restarts the save with the same
        // guards as a button tap.
        if (requestCode == 100) {
            if (resultCode == 101) {
                handleSaveRequest();
            }
        } else if (requestCode == 3000) {
            // Request 3000 rechecks the same permission that checkStoragePermission would choose
            // for this API level, and continues the save or clears isSaving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToFile();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImageToFile();
                } else {
                    isSaving = false;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // LiveData.setValue must run on the main thread, which onDestroy satisfies.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Reopens identification for the same type before finishing, so the user goes straight
        // back to capturing that kind of object.
        IdentifyManager.getInstance().openIdentify(this, identifyType);
        finish();
    }

    /**
     * 打开图片详情页
     */
    private void openImageDetail() {
        Intent intent = new Intent(this, PhotoViewActivity.class);

        // Passes the same temp file path that the header photo was decoded from.
        intent.putExtra("filePath", FileUtils2.getTempImageFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * 显示滑动提示对话框（左右可以切换）
     */
    private void showSlideTipIfNeeded() {
        // The swipe hint only makes sense with two or more result pages.
        if (resultAdapter != null && resultAdapter.getItemCount() > 1) {
            //项大于1才显示
            if (!MMKV.defaultMMKV().decodeBool("showSlideTip", false)) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new ResultSlideTipDialog();
                }
                // Skipped if the fragment manager is destroyed or the dialog is already added,
                // which also leaves the flag unset for a later attempt.
                if (getSupportFragmentManager().isDestroyed() || slideTipsDialog.isAdded()) {
                    return;
                }
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                //显示后设本地缓存值为true
                MMKV.defaultMMKV().encode("showSlideTip", true);
            }

        }
    }

}
