/*
 * Shows the scan result for the body part named by the "bodyPart" intent extra. onCreateContent
 * reads the extra, looks up the views, wires the buttons, and then init logs a "showResult"
 * statistics event and picks the result picture. The back and restart buttons each send their own
 * event under the same "scanbone_function" name, and both then close the activity. Every event is
 * sent only when IdentifyManager returns a non-empty display name for the body part.
 */
package app.quadevio.result;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import app.config2.ConfigBuilder;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuadeVioResultActivity extends BaseActivity {


    /**
     * Raw body-part key from the launching intent. It stays null when there is no intent or no
     * extra, and init then leaves the layout's default image.
     */
    private String bodyPart;
    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartScanButton;

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // The order matters: bindClickListeners and init both use the view fields that findViews
        // assigns.
        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void init() {
        // The display name, not the raw key, goes into the statistics event, so an unknown key
        // sends nothing.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }
        // StringUtils.isEmpty is true for both null and "". This check also keeps the switch from
        // receiving null, which would throw a NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            int bodyPartImgRes;
            switch (bodyPart) {
                case "RIGHT_HAND":
                    bodyPartImgRes = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "LEFT_HAND":
                    bodyPartImgRes = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_FOOT":
                    bodyPartImgRes = R.drawable.pub_identify_4_right_foot_result;
                    break;
                // Any other key leaves the -1 marker, so setImageResource is skipped and the
                // layout's own picture stays.
                default:
                    bodyPartImgRes = -1;
                    break;
            }
            if (bodyPartImgRes != -1) {
                resultImage.setImageResource(bodyPartImgRes);
            }
        }
    }

    private void onBackClick() {
        // 统计
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * Closes the screen just as back does. Only the event description "scanagainBtn" differs.
     */
    private void onRestartScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        // 关闭当前页面
        finish();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanButton, this::onRestartScanClick);
    }

    private void findViews() {
        resultImage = findViewById(R.id.iv_result);
        backButton = findViewById(R.id.iv_back);
        restartScanButton = findViewById(R.id.tv_restart_scan);
    }

    private void showInterstitialAd() {
        if (ServiceRegistry.getPayService() != null) {
            ConfigBuilder configBuilder = new ConfigBuilder(this);
            configBuilder.setTitle("continueScan_interaction");
            ServiceRegistry.getPayService().showAd(configBuilder, new AdCallbacks.AdInteractionCallback() {

                @Override
                public void onClosed(boolean closed) {
                    finish();
                }
            });
        }
    }
}
