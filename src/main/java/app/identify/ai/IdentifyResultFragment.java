/*
 * Shows one recognition result, taken from the fragment arguments that newInstance packs, inside a
 * ConstraintLayout whose child visibility is edited through one ConstraintSet. onCreateView runs
 * findViews, setupClicks and applyArguments in that order: findViews clones the layout into the
 * set, and then applyArguments and bindResult hide or show views by id and apply the set back to
 * the root. The URL captured during binding is what the baike icon and text open on a tap, and the
 * similarity icon opens a tip dialog that is reused across taps.
 */
package app.identify.ai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import app.identify.dialog.SimilarityTipDialog;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CommonResultBean;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用途：识别结果展示页
 */
public class IdentifyResultFragment extends BaseFragment {
    /**
     * Read back from the "resultBean" argument; when it is null, bindResult changes nothing and
     * only the type rules from applyArguments reach the screen.
     */
    private CommonResultBean result;
    /**
     * Working copy of rootLayout's constraints; visibility changes are recorded here and only
     * reach the screen when applyTo runs.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private TextView tvContent;
    private Group groupCar;
    private TextView tvSimilarityValue;
    private ImageView ivSimilarityIcon;
    private TextView tvName;
    private TextView tvColorValue;
    private TextView tvYearValue;
    private ImageView ivSmallIcon;
    private ImageView ivBaikeIcon;
    private TextView tvBaikeContent;
    /**
     * Read from "IDENTIFY_TYPE"; it stays 0 when there are no arguments, which counts as neither 3
     * nor 6, so the car group is hidden.
     */
    private int identifyType;
    private SimilarityTipDialog tipDialog;
    private String colorTxt;
    /**
     * Set in bindResult only when a URL is present and the type is not 3; while it is null or
     * empty, openBaike does nothing.
     */
    private String baikeUrl;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle view) {
        // findViews must run first, because it fills the view fields and clones the ConstraintSet
        // that applyArguments edits.
        findViews();
        setupClicks();
        applyArguments();
    }

    private void setupClicks() {
        //显示相似度感叹号，点击弹出对话框
        QfqFunctionUtil.setClickEvent(ivSimilarityIcon, () -> {
            showSimilarityTip();
        });
        QfqFunctionUtil.setClickEvent(ivBaikeIcon, () -> onBaikeIconClicked());
        QfqFunctionUtil.setClickEvent(tvBaikeContent, () -> onBaikeTextClicked());
    }

    private void showSimilarityTip() {
        if (tipDialog == null) {
            tipDialog = new SimilarityTipDialog();
        }
        // Skips the call when the child manager is already torn down or the dialog is still
        // attached from an earlier tap, since the fragment manager rejects adding the same
        // fragment twice.
        if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void applyArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            result = (CommonResultBean) getArguments().getSerializable("resultBean");
            colorTxt = getArguments().getString("color");
        }
        // Only type 6 keeps groupCar visible; every other value, including the default 0, hides
        // it.
        if (identifyType != 6) {
            constraintSet.setVisibility(groupCar.getId(), View.GONE);
        }
        if (identifyType == 3) {
            //类型3只保留中间内容
            constraintSet.setVisibility(ivBaikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(ivSmallIcon.getId(), View.GONE);
            constraintSet.setVisibility(tvBaikeContent.getId(), View.GONE);
        }
        // Applied before binding so that the type rules take effect even when result is null and
        // bindResult applies nothing.
        constraintSet.applyTo(rootLayout);
        bindResult();
    }

    private void findViews() {
        ivSmallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvSimilarityValue = (TextView) findViewById(R.id.tv_similarity_value);
        ivSimilarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        tvColorValue = (TextView) findViewById(R.id.tv_color_value);
        tvYearValue = (TextView) findViewById(R.id.tv_year_value);
        groupCar = (Group) findViewById(R.id.car_group);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        ivBaikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvBaikeContent = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        // The set starts as a copy of the inflated constraints, so each later applyTo changes only
        // the visibilities recorded on it.
        constraintSet.clone(rootLayout);

    }

    /**
     * The icon and the text both route to openBaike, so a tap on either opens the same URL.
     */
    private void onBaikeIconClicked() {
        openBaike();
    }

    private void onBaikeTextClicked() {
        openBaike();
    }

    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri parse = Uri.parse(baikeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, parse));
        }
    }

    /**
     * Empty name and description keep the layout's text. Empty year and colour fall back to string
     * resources. Each baike view is shown only when its own field is present and the type is not 3.
     */
    private void bindResult() {
        if (result != null) {
            if (!StringUtils.isEmpty(result.getName())) {
                tvName.setText(result.getName());
            }
            // For example, a score of 0.87654 is scaled to about 87.654, rounds half-up to 87.65
            // and shows as "87.65%".
            String similarityStr = formatScore(result.getScore());
            if (!StringUtils.isEmpty(similarityStr)) {
                tvSimilarityValue.setText(similarityStr);
            }
            if (!StringUtils.isEmpty(result.getYear())) {
                tvYearValue.setText(result.getYear());
            } else {
                tvYearValue.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            //颜色为空时显示默认文案
            if (!StringUtils.isEmpty(colorTxt)) {
                tvColorValue.setText(colorTxt);
            } else {
                tvColorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            // A missing baike_info hides all three baike views whatever the type; otherwise each
            // view follows its own field.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url()) && identifyType != 3) {
                    baikeUrl = result.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(ivBaikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(tvBaikeContent.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(ivBaikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(tvBaikeContent.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url()) && identifyType != 3) {
                    Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(ivSmallIcon);
                    constraintSet.setVisibility(ivSmallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(ivSmallIcon.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    tvContent.setText(result.getBaike_info().getDescription());
                }
            } else {
                constraintSet.setVisibility(ivSmallIcon.getId(), View.GONE);
                constraintSet.setVisibility(ivBaikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(tvBaikeContent.getId(), View.GONE);
            }
            // This second apply carries the visibilities decided from the result on top of those
            // set in applyArguments.
            constraintSet.applyTo(rootLayout);
        }
    }

    /**
     * Multiplies by 100 and keeps two decimals, so 0.5 gives "50.00%"; toPlainString keeps the
     * text out of exponent notation.
     */
    private String formatScore(double score) {
        // 保留两位小数，四舍五入
        return new BigDecimal(score * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * The keys written here must match the ones applyArguments reads, or the fragment falls back
     * to type 0 with no result.
     */
    public static IdentifyResultFragment newInstance(int identifyType, CommonResultBean result, String colorTxt) {
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", colorTxt);
        bundle.putSerializable("resultBean", result);
        fragment.setArguments(bundle);
        return fragment;
    }
}
