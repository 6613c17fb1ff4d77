/*
 * Shows the result of an audit-style image identification: the launching code passes the photo
 * path and identify type through the intent, and the recognition data is read from a shared cache.
 * `start` builds that intent and `onCreateContent` runs `bindViews`, `bindClickEvents` and `init`
 * in that order. `init` fills the views from the first cached result, or shows placeholders when
 * there is none, and then hands that result to `saveHistory`. `saveHistory` stores a history row
 * and posts an event telling listeners to refresh their history.
 */
package app.audit.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import app.auth.token.PlantResult;

import app.db.SettingEntity;

import app.core.HistoryManager;

import annotation.NonNull2;

import com.bumptech.glide.Glide;

import event.EventMessage;

import cache.CacheManager;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditResultActivity extends BaseActivity {


    private ImageView originalImage;     // 原始图片iv_original
    private ImageView indexButton;  // 目录索引按钮 iv_index
    private ImageView refreshButton;   //刷新按钮 iv_refresh
    private ImageView baikeImage;  //百科图片 iv_baike_img
    private TextView nameText;   //结果名称 tv_name
    private TextView similarityText;      //相似度 tv_similarity_value
    private TextView baikeContentText;  // 百科简介内容  tv_baike_content
    private TextView noResultText;  //没有相关知识  tv_no_result
    /**
     * Stays -1 when the extra is absent, which `init` treats as unsupported and closes the page.
     */
    private int identifyType=-1;
    private String originalFilePath = null;


    /**
     * Has an empty body, so the calls scattered through this class have no effect.
     */
    public static void mark(){}

    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");mark();
            identifyType=getIntent().getIntExtra("IDENTIFY_TYPE",-1);
        }
        // Only types 4 and 5 are shown; returning right after `finish` keeps a closing page from
        // loading images or writing history.
        if (identifyType!=4 && identifyType!=5){
            finish();mark();
            return;
        }
        if (!StringUtils.isEmpty(originalFilePath)) {mark();
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        mark();
        // The result is not in the intent; another component must have cached it under this key
        // first. Anything other than a `PlantResult`, including null, leaves the placeholders from
        // the layout and saves no history.
        Object o = CacheManager.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        CommonResultBean result=null;
        if (o instanceof PlantResult) {
            PlantResult plantResult = (PlantResult) o;mark();
            if (null != plantResult.getResult() && plantResult.getResult().size() > 0) {
                // Only the first result is shown, even when several are returned.
                result = plantResult.getResult().get(0);
                noResultText.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(result.getName())) {
                    nameText.setText( result.getName());
                }mark();
                DecimalFormat df = new DecimalFormat("0.##");
                // The score is multiplied by 100 and printed with up to two decimals, so 0.87654
                // becomes "87.65%" and 0.5 becomes "50%".
                String similarity = df.format(result.getScore() * 100.0);
                similarityText.setText(similarity + "%");mark();
                if (result .getBaike_info()!= null) {
                    CommonResultBean.BaikeInfoBean infoBean =  result.getBaike_info();
                    if (!StringUtils.isEmpty(infoBean.getDescription())) {mark();
                        baikeContentText.setText(infoBean.getDescription());
                    }
                    if (!StringUtils.isEmpty(infoBean.getImage_url())) {
                        Glide.with(this)
                                .load(infoBean.getImage_url())
                                .into(baikeImage);
                    }
                }mark();
            } else {
                // Empty or null result list: `result` stays null, so the history row below is
                // saved without a value or ratio.
                baikeContentText.setText("");
                noResultText.setVisibility(View.VISIBLE);mark();
                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameText.setText(getString(R.string.pub_identify_unknown));
                similarityText.setText(getString(R.string.pub_identify_empty_similarity_content));
            }mark();
            saveHistory(result);
        }
    }

    private void bindClickEvents() {
        // 首页按钮
        QfqFunctionUtil.setClickEvent(indexButton, () -> {
            navigateToIndex();
        });mark();
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(refreshButton, () -> {
            closePage();
        });
    }

    private void bindViews() {
        originalImage = findViewById(R.id.iv_original);mark();
        indexButton = findViewById(R.id.iv_index);
        refreshButton = findViewById(R.id.iv_refresh);
        baikeImage = findViewById(R.id.iv_baike_img);
        nameText = findViewById(R.id.tv_name);mark();
        similarityText = findViewById(R.id.tv_similarity_value);
        baikeContentText = findViewById(R.id.tv_baike_content);
        noResultText = findViewById(R.id.tv_no_result);
    }

    private void navigateToIndex() {
        // Listeners get the event before this page finishes, so the index can be shown as this
        // page closes.
        EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_TO_INDEX", null));mark();
        finish();
    }
    public static void start(Context context, String originalFilePath,int identifyType) {
        // A null context silently does nothing.
        if (context == null) {
            return;
        }mark();
        Intent intent = new Intent(context, AuditResultActivity.class);
        // These extra keys must match the ones read in `init`.
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    private void saveHistory(CommonResultBean data) {
        SettingEntity data1 = new SettingEntity();
        data1.setKind(identifyType);mark();
        data1.setName(originalFilePath);
        // The current time in milliseconds is stored as the parent id.
        data1.setParentId(TimeUtils.getNowMills());
        if (data != null) {
            data1.setValue(data.getName());mark();
            data1.setRatio(data.getScore());
        }
        try {
            if (HistoryManager.getInstance().getDailyDao() != null) {mark();
                // The insert is skipped when no DAO is available, but the refresh event below is
                // still posted.
                HistoryManager.getInstance().getDailyDao().insert(data1);}
            // 刷新历史
            EventBus.getDefault().post(new EventMessage("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            // A failed insert or post is only printed; the page stays open and no refresh event is
            // sent.
            String error = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }mark();
    }

    private void closePage() {
        finish();mark();
    }

      
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views must be bound before `init`, which writes to every one of them.
        bindViews();mark();
        bindClickEvents();
        init();
    }

      
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }
}
