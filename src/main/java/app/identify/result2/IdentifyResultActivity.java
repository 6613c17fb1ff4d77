/*
 * Shows the outcome of an image or car recognition: the top match's name, description and picture,
 * plus a three-column grid of the remaining matches. onCreateContent reads the recognition type
 * from the intent, then calls bindViews, bindClickListeners and init in that order, because init
 * applies ConstraintSets that bindViews clones. init pulls the result list from CacheManager,
 * takes element 0 as the main result and the rest as similar items. Description text is laid out
 * later by a posted showDescription, and both the back and re-identify buttons reopen recognition
 * for the same type before finishing.
 */
package app.identify.result2;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;
import app.auth.token.CarResult;
import app.auth.token.PlantResult;
import app.identify.adapter2.IdentifyImgSimilarAdapter;
import app.identify.dialog.IdentifyImgResultDialog;
import app.identify.dialog.ImageDescDialog;
import app.decoration.GridSpacingDecoration;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import app.config2.ConfigBuilder;

import annotation.NonNull2;

import com.bumptech.glide.Glide;

import cache.CacheManager;

import app.ad.callback.AdEventListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 动物，植物，车辆等识别完成后返回的结果页
 */
public class IdentifyResultActivity extends BaseActivity {
    private static final String TAG = IdentifyResultActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private ConstraintSet rootConstraints;
    private ImageView backView;
    private ImageView resultImage;
    private TextView nameView;
    private TextView descView;
    private RecyclerView similarRecycler;
    private TextView reIdentifyView;
    private IdentifyImgSimilarAdapter similarAdapter;
    private PlantResult imageResult;
    private CarResult carResult;
    /**
     * Stays -1 when the intent lacks IDENTIFY_TYPE, which makes onCreateContent finish at once; 6
     * selects car data and any other value selects image data.
     */
    private int identifyType = -1;
    private String description;
    private String resultName;
    private String imageUrl;
    /**
     * Both dialogs are created lazily on first use and reused for every later show.
     */
    private IdentifyImgResultDialog imageDialog;
    private ImageDescDialog descDialog;

    private TextView similarityView;
    private ConstraintLayout contentLayout;
    private ConstraintSet contentConstraints;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getIntExtra returns the -1 default when the extra is absent, so a missing type and
            // an explicit -1 end the same way.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        // The layout-fullscreen flag lets content draw under the transparent status bar, so init
        // pushes the back button down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public void onDestroy() {
        // Set from onDestroy, so it fires however the page closes, whether by back, by re-identify
        // or by the system.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        super.onDestroy();
    }

    private void init() {

        // Top margin equals the status bar height plus 12 dp, keeping the back button clear of the
        // bar that the fullscreen flag lets content draw under.
        rootConstraints.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootConstraints.applyTo(rootLayout);

        similarRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        similarRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        // Grid items forward taps here; an empty image URL or description is ignored, so no dialog
        // opens with nothing to show.
        similarAdapter.setOnBaikeClickListener(new IdentifyImgSimilarAdapter.OnBaikeClickListener() {
            @Override
            public void onImageUrl(String imageUrl) {
                if (!StringUtils.isEmpty(imageUrl)) {
                    showImageDialog(imageUrl);
                }
            }

            @Override
            public void onBaikeClicked(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    showDescDialog(name, desc);
                }
            }
        });

        similarRecycler.setAdapter(similarAdapter);

        // Each cache read is checked with instanceof, so a missing or wrongly typed entry leaves
        // the result field null rather than throwing.
        if (identifyType == 6) {
            Object o = CacheManager.getInstance().get("IDENTIFY_CAR_DATA");
            if (o instanceof CarResult) {
                carResult = (CarResult) o;
            }
        } else {
            Object o = CacheManager.getInstance().get("IDENTIFY_IMG_DATA");
            if (o instanceof PlantResult) {
                imageResult = (PlantResult) o;
            }
        }

        // These are cleared before parsing so a null result leaves the name null, the description
        // empty, and the placeholder image shown.
        CommonResultBean result = null;
        resultName = null;
        description = null;
        imageUrl = null;

        List<CommonResultBean> similarData = new ArrayList<>();
        if (identifyType == 6) {

            // For a list of 4, element 0 becomes the main result and subList(1, 4) yields the
            // other 3 as similar items; a single-element list gives subList(1, 1), which is empty.
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                result = carResult.getResult().get(0);
                similarData = carResult.getResult().subList(1, carResult.getResult().size());
            }

        } else {
            if (imageResult != null && imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                result = imageResult.getResult().get(0);
                similarData = imageResult.getResult().subList(1, imageResult.getResult().size());
            }
        }

        // Without baike_info only the name is known, so imageUrl and description stay null and
        // fall back to placeholder and default text.
        if (result != null) {
            resultName = result.getName();
            if (result.getBaike_info() != null) {
                imageUrl = result.getBaike_info().getImage_url();
                description = result.getBaike_info().getDescription();
            }
        }

        nameView.setText(resultName);

        //需要view测量完成后才能计算宽度，这里延迟下
        descView.post(this::showDescription);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        // With no URL the placeholder drawable itself is loaded, so the image view never keeps
        // stale content.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            Glide.with(this)
                    .setDefaultRequestOptions(requestOptions)
                    .load(R.drawable.pub_identify_4_img_default_cover_2)
                    .into(resultImage);
        }

        // When there are no similar items the "similar pictures" label is hidden as INVISIBLE, so
        // it still keeps its space in the layout.
        if (similarData.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setSimilarItems(similarData);

            }
        } else {
            contentConstraints.setVisibility(similarityView.getId(), View.INVISIBLE);
            contentConstraints.applyTo(contentLayout);
        }
    }


    /**
     * Back and re-identify both go through here, reopening recognition with the same identifyType
     * before this page finishes.
     */
    private void returnResult() {
        //返回识别页面
        IdentifyManager.getInstance().openIdentify(this, identifyType);
        finish();
    }

    private void showDescription() {
        // Runs from a posted callback after layout, so getMeasuredWidth is non-zero; any exception
        // while building the span is printed and the view keeps its previous text.
        try {
            //空时展示默认文案
            if (StringUtils.isEmpty(description)) {
                descView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setDescriptionText(descView, description,
                        getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示百科的详细文案
     */
    private void showDescDialog(String name, String desc) {
        if (descDialog == null) {
            descDialog = new ImageDescDialog();
        }

        // Skips when the fragment manager is already destroyed or this dialog instance is already
        // added, so repeated taps do not show the same dialog twice.
        if (getSupportFragmentManager().isDestroyed() || descDialog.isAdded()) return;
        descDialog.showDialog(getSupportFragmentManager(), "identifyDesc", name, desc);
    }

    /**
     * 显示大图
     */
    private void showImageDialog(String url) {
        if (imageDialog == null) {
            imageDialog = new IdentifyImgResultDialog();
        }
        // Same guard as the description dialog: one reused instance, shown only when not already
        // added.
        if (getSupportFragmentManager().isDestroyed() || imageDialog.isAdded()) return;
        imageDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", url);
    }


    private void openFunctionPage() {
        String projectCode = null;
        switch (identifyType) {
            case 3:
                //水果
                projectCode = "fruits_function_interaction";
                break;
            case 4:
                //植物
                projectCode = "plant_function_interaction";
                break;
            case 5:
                //动物
                projectCode = "animal_function_interaction";
                break;
            case 6:
                //汽车
                projectCode = "car_function_interaction";
                break;
        }
        if (StringUtils.isEmpty(projectCode)) {
            return;
        }
        ConfigBuilder builder = new ConfigBuilder(this);
        builder.setTitle(projectCode);
        ServiceRegistry.getPayService().launch(builder, AdEventListener.INSTANCE);
    }


    /**
     * 设置详情文本内容，处理截断及“详情”
     *
     * @param view      展示的View
     * @param fullText  文本内容
     * @param linkArrow 添加在尾部的文本
     */
    private void setDescriptionText(final TextView view, final String fullText, @Nullable final String linkArrow) {

        // An empty text returns without touching the view, though showDescription already routes
        // empty descriptions to the default string.
        if (TextUtils.isEmpty(fullText)) {
            return;
        }
        //测量可用的文本区域
        int width = (int) (descView.getMeasuredWidth() * 3.55);
        //获取截断后的文本
        String leadText = TextUtils.ellipsize(fullText, view
                .getPaint(), width, TextUtils.TruncateAt.END) + "   ";
        // The three trailing spaces separate the cut text from the link label, and the span
        // offsets below depend on leadText including them.
        boolean hasLink = !TextUtils.isEmpty(linkArrow);
        String text = leadText;
        if (hasLink) {
            text = leadText + linkArrow;
        }
        SpannableString span = new SpannableString(text);

        if (hasLink) {
            // The clickable range runs from leadText.length() to the end, covering only the
            // appended label; tapping it opens the dialog with the full, untruncated description.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showDescDialog(resultName, description);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            }, leadText.length(), text.length(), 0);
            // ClickableSpan only receives taps when the TextView has LinkMovementMethod, so
            // without this line the label would be inert.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight color stops the tapped link from flashing a background color.
        view.setHighlightColor(0);
        view.setText(span);
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        nameView = findViewById(R.id.tv_result_name);
        descView = findViewById(R.id.tv_result_desc);
        similarRecycler = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);

        similarityView = findViewById(R.id.tv_similarity_pic);
        contentLayout = findViewById(R.id.cl_content);
        // Each ConstraintSet is cloned from its live layout so later edits in init change only the
        // margin or visibility and keep the rest of the XML constraints.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);

    }

    /**
     * Each handler is registered through QfqFunctionUtil.setClickEvent; back and re-identify share
     * returnResult, and the result image opens the large-image dialog.
     */
    private void bindClickListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        //识结果大图
        QfqFunctionUtil.setClickEvent(resultImage, this::onResultImageClick);
        //重新识别
        QfqFunctionUtil.setClickEvent(reIdentifyView, this::onReIdentifyClick);
    }

    /**
     * Does nothing when the top result had no image URL, because only the placeholder is showing
     * then.
     */
    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageDialog(imageUrl);
        }
    }

    private void onReIdentifyClick() {
        returnResult();
    }

    private void onBackClick() {
        returnResult();
    }

    /** The interaction ad's close or failure (AdEventListener); nothing follows from it. */
    public static void noOp(boolean adState) {
    }
}
