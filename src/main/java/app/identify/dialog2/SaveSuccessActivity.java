/*
 * Shows a save-success notice over a transparent status bar. Its single okay button finishes the
 * activity, and onCreateContent binds the view, then the click, then an init hook that does
 * nothing.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {

    private TextView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initView();
        bindClick();
        init();
    }


    private void initView() {
        closeButton = (TextView) findViewById(R.id.tv_okay);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
    }

    private void init() {

    }

    private void onCloseClick() {
        finish();
    }
}
