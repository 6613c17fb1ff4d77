/*
 * Shows a tip screen for one recognition type read from the launching intent, with an icon and tip
 * text for that type, and logs show, close and button-click events to the statistics service when
 * the type has a non-empty title. The action button passes this activity to IdentifyManager's
 * permission dialog along with a ScanResultListener built on it. When onResult is later called, it
 * opens the QR scanner for type 1 or the matching recognition screen for any other type, then
 * finishes. onCreateContent must bind views before init and the listeners can use them.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.core.IdentifyManager;

import annotation.NonNull2;

import listener.ScanResultListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends BaseActivity {

    private ImageView iconView;
    private TextView contentText;
    private ImageView closeIcon;
    private TextView operationButton;
    private LinearLayout operationLayout;

    // 识别类型ID，-1默认值，1 二维码，2文字，3果蔬，4植物，5动物，6车型，7测量
    private int identifyType = -1;
    /**
     * Set on the first button tap and never cleared here, so later taps still log the click event
     * but cannot open the permission dialog again.
     */
    private boolean isScanning = false;
    /**
     * Taken from the "typeIds" extra and passed unchanged to openIdentifyActivity. It may be null
     * when the extra is absent.
     */
    private int[] typeIds;

    /**
     * Types 1 to 7 each get their own icon and tip string, and any other value keeps the layout
     * defaults. Only type 7 also relabels the operation button, so every other type keeps the
     * layout's button text. It needs initViews to have run first.
     */
    private void init() {
        if (identifyType == 1) {
            iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
        } else if (identifyType == 2) {
            iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_word_tip));
        } else if (identifyType == 3) {
            iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
        } else if (identifyType == 4) {
            iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_plant_tip));
        } else if (identifyType == 5) {
            iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_animal_tip));
        } else if (identifyType == 6) {
            iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_car_tip));
        } else if (identifyType == 7) {
            iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
            contentText.setText(getResources().getString(R.string.pub_identify_measure_tip));
            operationButton.setText(getResources().getString(R.string.pub_identify_to_measure));
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            startScan();
        });
    }

    /**
     * The close event is logged only when the type has a title, but the activity finishes either
     * way.
     */
    private void onCloseClick() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // With no intent, identifyType stays at -1 and the check below finishes the activity.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // A value of -1 means no type was supplied, so the activity finishes before any tracking
        // or view lookup happens.
        if (identifyType == -1) {
            finish();
            return;
        }
        // The show event is sent before the views are bound, so it is logged even if layout setup
        // fails later.
        trackShow();
        initViews();
        initListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    private void initViews() {
        iconView = findViewById(R.id.iv_icon);
        contentText = findViewById(R.id.tv_content);
        closeIcon = findViewById(R.id.iv_close);
        operationButton = findViewById(R.id.tv_operation);
        operationLayout = findViewById(R.id.ll_operation);
    }

    /**
     * Both arguments are ignored, so success and failure lead to the same next screen. The QR
     * scanner is started from the activity held by IdentifyManager rather than from this one,
     * which finishes right after.
     */
    public void onResult(boolean success, String error) {
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().openIdentifyActivity(IdentifyTipActivity.this, identifyType, typeIds);
        }
        finish();
    }

    /**
     * The click is logged before the isScanning guard, so every tap is counted, including taps
     * ignored after the first.
     */
    private void startScan() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
        if (isScanning) {
            return;
        }
        isScanning = true;
        IdentifyManager.getInstance().showPermissionDialog(identifyType, this, new ScanResultListener(this));
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Sends the "winShow" event, skipping it when getTypeTitle returns an empty or null title.
     */
    private void trackShow() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeTitle)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }
}
