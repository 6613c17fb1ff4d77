/*
 * Receives an image path as the "filePath" intent extra and shows it in a zoomable PhotoView under
 * a black status bar. A missing or empty path finishes the page before any view is looked up;
 * otherwise views are found, the back button is wired, and the file is decoded, in that order,
 * since init needs photoView from initViews.
 */
package app.identify.result2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import annotation.NullableParam;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 全屏查看本地图片的页面
 */
public class PhotoViewActivity extends BaseActivity {

    private ImageView backButton;
    private PhotoView photoView;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            filePath = intent.getStringExtra("filePath");
        }
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        initViews();
        bindListeners();
        init();
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    private void init() {
        try {
            // A null bitmap or an exception leaves the PhotoView empty while the page stays open
            // with its back button.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }
}
