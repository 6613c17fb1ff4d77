/*
 * Lets the user choose which body part to scan. Each of three buttons sends a statistics event
 * with the part's display name, then starts ScanBodyActivity with a fixed part key in the
 * "bodyPart" extra. When the device service reports ads enabled, an interaction ad titled
 * "selectposition_interaction" is requested once at creation. Back sends its own event and closes
 * the screen.
 */
package app.quadevio.result;

import android.content.Intent;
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

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity extends BaseActivity {

    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * The ad request runs only when the pay service is present; its loading-state callback is
     * ignored.
     */
    private void init() {
        //是否屏蔽广告
        if (ServiceRegistry.getDeviceService().isEnabled()) {
            if (ServiceRegistry.getPayService() != null) {
                ConfigBuilder builder = new ConfigBuilder(this);
                builder.setTitle("selectposition_interaction");
                ServiceRegistry.getPayService().showAd(builder, new AdCallbacks.AdInteractionCallback() {
                    @Override
                    public void onStateChange(boolean loading) {

                    }
                });
            }

        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        leftHandText = findViewById(R.id.tv_left_hand);
        rightHandText = findViewById(R.id.tv_right_hand);
        rightFootText = findViewById(R.id.tv_right_foot);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(leftHandText, () -> onLeftHandClick());
        QfqFunctionUtil.setClickEvent(rightHandText, () -> onRightHandClick());
        QfqFunctionUtil.setClickEvent(rightFootText, () -> onRightFootClick());
    }

    private void onBackClick() {
        // This event uses the "scanbone_function_desc" key, unlike the "beginscan_function_type"
        // key used for part clicks.
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    //进入扫描页面
    private void openScanBodyWith(String partType) {
        // The event is sent before the scan screen starts. This activity is not finished, so Back
        // from the scan screen returns here to pick another part.
        reportBodyPartClick(partType);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", partType);
        startActivity(intent);
    }

    private void reportBodyPartClick(String partType) {
        // No event is sent when the part has no display name.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, partType);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).send();
        }
    }

    /**
     * These keys become ScanBodyActivity's bodyPart, so each one also has its own one-shot guide
     * flag there.
     */
    private void onLeftHandClick() {
        //点击事件
        openScanBodyWith("LEFT_HAND");
    }

    private void onRightHandClick() {
        //点击事件
        openScanBodyWith("RIGHT_HAND");
    }

    private void onRightFootClick() {
        //点击事件
        openScanBodyWith("RIGHT_FOOT");
    }
}
