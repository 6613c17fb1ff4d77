/*
 * Shows the text read from a QR code, passed in through the launch intent, and lets the user copy
 * it to the clipboard. onCreateContent reads the extra and finishes at once if it is empty.
 * Otherwise it binds the views, wires the back and copy clicks and fills the text view. Copying
 * happens either on a direct click or when request 100 comes back with result 102. On destroy it
 * sets the shared IdentifyManager first-use flag to true and cancels any timer or task that is
 * set.
 */
package app.identify.result2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.scan.identify.ui.identify.dialog.SaveCopyDialogActivity;
import com.newscan.panoramic.R;
import app.core.IdentifyManager;

import annotation.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码识别结果页
 */
public class QrCodeResultActivity extends BaseActivity {
    /**
     * Set only from the IDENTIFY_QR_CODE_RESULT_DATA extra; once onCreateContent gets past its
     * empty check it holds non-empty text.
     */
    private String identifyData;

    private TextView copyView;
    private Timer timer;
    private TextView contentView;
    private TimerTask timerTask;
    private ImageView ivBack;

    /**
     * Must run after findViews, because contentView is null until then.
     */
    private void init() {
        contentView.setText(identifyData);
    }
    
    private void setupListeners() {
        // 点击监听事件
        QfqFunctionUtil.setClickEvent(ivBack, () -> closeActivity());
        
        // 复制内容
        QfqFunctionUtil.setClickEvent(copyView, () -> onCopyClick());
    }
    
    // 复制内容
    private void copyContent() {
        // Reads the text shown on screen rather than identifyData, so the clipboard gets whatever
        // the view holds; empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(contentView.getText())) {
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }
    
    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);
    }
    
    // 关闭当前Activity
    private void closeActivity() {
        finish();
    }
    
    // 复制按钮点击事件
    private void onCopyClick() {
        copyContent();
    }

    /**
     * 打开识别保存页
     */
    private void startIdentifyActivity(int saveOrCopy) {
        // SaveCopyDialogActivity is started with request code 100 and identify type 1; its answer
        // arrives in onActivityResult.
        Intent intent = new Intent(this, SaveCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 coming back with result code 102 leads to a copy; a cancel or any other
        // code is ignored.
        if (requestCode == 100 &&
                resultCode == 102) {
            // 复制
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when the page closed early because no data arrived.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // 获取传递的数据
        if (getIntent() != null) {
            identifyData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // StringUtils.isEmpty treats null and "" the same, so a missing intent or a missing extra
        // both close the page before any view is touched.
        if (StringUtils.isEmpty(identifyData)) {
            finish();
            return;
        }

        // From API 23, status bar icons are drawn dark and the layout extends under the status
        // bar, which getStatusBarColor makes transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        setupListeners();
        init();
    }
    
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }
}
