/*
 * Lays an angle dial over a live camera preview and shows the dial's current reading as a whole
 * number. AngleDialView reports each change through a FloatListener, and that callback is the only
 * place where the result text is updated. The preview stops in onStop and restarts in each
 * onResume. The back button finishes the activity.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.ui.camera.CameraView;
import app.view.indicator.AngleDialView;

import annotation.NonNull2;

import util.FloatListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {

    private ImageView backView;
    private AngleDialView protractorView;
    private TextView resultView;
    private CameraView cameraView;

    private void initViews() {

        backView = findViewById(R.id.iv_back);
        protractorView = findViewById(R.id.protractor_view);
        resultView = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });

        // Until the dial first reports a value, the text keeps whatever the layout shows.
        protractorView.setResultListener(new FloatListener() {
            @Override
            public void onValueChanged(float value) {
                // The cast truncates toward zero, so 45.9 becomes "45" and -0.5 becomes "0".
                // Concatenating with "" turns the int into a String, so setText receives text and
                // not a resource id.
                resultView.setText("" + (int) value);
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers an onResume that arrives before initViews has assigned the view.
        if (null != cameraView) {
            cameraView.restartPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != cameraView) {
            cameraView.stopPreview();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        setupListeners();
    }
}
