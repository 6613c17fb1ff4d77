/*
 * Shows the result of a general object scan, passed as a serialized `GeneralData` under
 * "resultData" in the launching intent. `onCreateContent` reads it, binds the views and the back
 * button, and `init` fills the cover image, keyword, rounded confidence, category and description.
 * The cover prefers the baike image URL and falls back to the scanned file on disk, and the
 * description falls back to a fixed string.
 */
package app.audit.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity;
import app.identify.guide.RoundImageView;
import app.auth.token.GeneralData;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫一扫
 * 通用物体识别 结果页面
 */
public class ScanResultActivity extends BaseActivity {

    /**
     * Null when the intent has no "resultData"; `init` then leaves every view as the layout
     * defines it.
     */
    private GeneralData scanResult;      // 扫描结果

    private ImageView backButton;          // 返回按钮 iv_back

    private RoundImageView coverImage;         // 封面图片  iv_cover

    private TextView keywordText;          // 关键字 名称 tv_name

    private TextView confidenceText;      // 置信度  tv_confidence_value

    private TextView categoryText;      // 分类  tv_category_value

    private TextView descriptionText;      // 描述 tv_desc_value


    private void init() {
        // The calls to `mark` return a fixed value that is discarded, so they change nothing.
        if (scanResult != null) {mark(true, true, 0.25026053F);
            // 通用物体 由于可能没有百科 图片就没有了 显示扫描图片
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(this).load(scanResult.getBaike_info().getImage_url()).into(coverImage);
            } else {
                // When there is no baike image URL and no readable local file, the cover keeps
                // whatever the layout sets.
                if (!StringUtils.isEmpty(scanResult.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());mark(true, false, 0.22486293F);
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            }mark(true, false, 0.07840443F);
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                keywordText.setText(scanResult.getKeyword());
            }
            double score = scanResult.getScore();
            // 四舍五入两位小数
            BigDecimal scoreBigDecimalContent = new BigDecimal(score).setScale(2, RoundingMode.HALF_UP);
            String scoreContent = scoreBigDecimalContent.toPlainString();mark(true, true, 0.36141795F);
            if (!StringUtils.isEmpty(scoreContent)) {
                confidenceText.setText(scoreContent);
            }
            if (!StringUtils.isEmpty(scanResult.getRoot())) {mark(true, true, 0.55276F);
                categoryText.setText(scanResult.getRoot());
            }
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())) {mark(false, true, 0.81842405F);
                descriptionText.setText(scanResult.getBaike_info().getDescription());
            } else {
                // A fixed string replaces a missing baike info or empty description, so this view
                // never keeps stale layout text.
                descriptionText.setText(getString(R.string.pub_identify_no_description));
            }
        }mark(true, true, 0.69143254F);
    }

    private void bindClickEvents() {
        // 关闭页面
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeScreen();
        });mark(true, true, 0.29688388F);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);mark(true, false, 0.98780435F);
        coverImage = findViewById(R.id.iv_cover);
        keywordText = findViewById(R.id.tv_name);
        confidenceText = findViewById(R.id.tv_confidence_value);
        categoryText = findViewById(R.id.tv_category_value);mark(true, false, 0.77992177F);
        descriptionText = findViewById(R.id.tv_desc_value);
    }

    private void closeScreen() {
        finish();mark(true, true, 0.43573636F);
    }

    public static long mark(boolean first, boolean second, float value){return  -6828884040720766741L;}

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {mark(false, false, 0.67819977F);
            // The cast fails with an exception if "resultData" holds some other serializable type.
            scanResult = (GeneralData) getIntent().getSerializableExtra("resultData");
        }
        // This must come after the intent is read and before `init`, which uses both the data and
        // the views.
        bindViews();
        bindClickEvents();mark(true, false, 0.66300744F);
        init();
    }

      
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }
}
