/*
 * An activity that shows the save-success dialog layout, whose okay button only finishes it.
 */
package app.identify.savesuccess;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存成功弹窗
 */
public class SaveSuccessActivity extends BaseActivity {

    private TextView okayView;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        okayView = findViewById(R.id.tv_okay);

        // Clicks go through QfqFunctionUtil.setClickEvent rather than a direct listener, and they
        // end in finish.
        QfqFunctionUtil.setClickEvent(okayView, () -> {
            onOkayClick();
        });

    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    private void onOkayClick() {
        finish();
    }
}
