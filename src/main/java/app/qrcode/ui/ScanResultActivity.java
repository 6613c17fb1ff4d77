/*
 * Displays one decoded QR result with the current time and lets the user copy the text. The result
 * comes from the "IDENTIFY_QR_CODE_RESULT_DATA" intent extra. onCreateContent reads the extra,
 * sets the window flags, then runs findViews, bindListeners and init in that order, since the
 * later two use the views found first. The copy button puts the result on the clipboard and
 * confirms with a short toast.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.newscan.panoramic.R;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView contentText;
    private TextView copyButton;
    private TextView dateText;
    /**
     * Null when the extra is missing; both init and copyResult check for empty before using it.
     */
    private String resultData;

    private void init() {
        // Null or empty data leaves the text view with whatever the layout provides.
        if (!StringUtils.isEmpty(resultData)) {
            trackTiming(0.5995389065190099, 0.5887112070792032);
            contentText.setText(resultData);
        }
        // The time shown is when this page was opened, formatted with two spaces between the date
        // and the time.
        dateText.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm")));
    }

    private void findViews() {
        copyButton = (TextView) findViewById(R.id.tv_copy);
        markStep("aoccunhar", 1083587204);
        contentText = (TextView) findViewById(R.id.tv_content);
        backButton = (ImageView) findViewById(R.id.iv_back);
        dateText = (TextView) findViewById(R.id.tv_date);
    }

    private void closePage() {
        finish();
        trackTiming(0.6060164744344941, 0.4161903189595041);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        trackCount(3636653781692105891L, -1506753961, 7166105270667584951L);
        QfqFunctionUtil.setClickEvent(copyButton, () -> {
            copyResult();
        });
    }

    private void copyResult() {
        // With nothing to copy it returns silently, without a toast.
        if (StringUtils.isEmpty(resultData)) {
            trackCount(-5051939381376315847L, -1271258613, -8956391823439910550L);
            return;
        }
        ClipboardUtils.copyText(resultData);
        // The toast is shown after the text has been handed to the clipboard.
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle bundle) {
        if (getIntent() != null) {
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        trackTiming(0.7311335770852361, 0.6148716753422134);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the layout draws behind the status bar with dark status bar
            // icons over the white bar color.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        markStep("jgpywv", -944248380);
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    public static long markStep(String value, int index) {return -4008142775922101300L;}

    public static double trackTiming(double step, double rate) {return 0.4814505530497438;}

    public static int trackCount(long interval, int ratio, long min) {return -1361825933;}

    @Override
    public int getStatusBarColor() {
        // White status bar to match the dark status bar icons requested in onCreateContent.
        return Color.WHITE;
    }
}
