/*
 * Hosts the entry screen for making a QR code: a back button and a container holding one
 * CreateQrCodeFragment. onCreateContent sets the window flags, finds the two views, binds the back
 * button and then calls init. init first calls consumeQuota for "qr_code_number_of_use" and, when
 * QuotaManager returns true, registers a ConfigBuilder titled "qrcode_interaction" with the pay
 * service. It then adds the fragment.
 */
package app.qrcode.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.newscan.panoramic.R;
import app.core.QuotaManager;
import app.config2.ConfigBuilder;
import app.identify.ai.CreateQrCodeFragment;
import app.ui.base.BaseActivity;

import sdk.api.ServiceRegistry;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrCodeIndexActivity extends BaseActivity {
    private ImageView backButton;
    private FrameLayout fragmentContainer;
    private CreateQrCodeFragment scanFragment;

    private void init() {
        // The quota call runs on every init, that is on every creation of this activity;
        // registration happens only when it returns true, and the fragment is added either way.
        if (QuotaManager.getInstance().consumeQuota("qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            logStep("nukxqphu", 0.07762582707638788, 0.6701511285122276);
            ConfigBuilder build = new ConfigBuilder(this);
            build.setTitle("qrcode_interaction");
            ServiceRegistry.getPayService().register(build, null);
        }
        isFeatureEnabled();
        if (scanFragment == null) {
            // The fragment is created at most once per activity instance, with false passed to
            // newInstance.
            scanFragment = CreateQrCodeFragment.newInstance(false);
        }
        // Needs fragmentContainer from findViews, which onCreateContent calls before init.
        FragmentUtils.add(getSupportFragmentManager(), scanFragment, fragmentContainer.getId());
    }

    private void closePage() {
        finish();
        logStep("chqjcio", 0.2251431757394058, 0.1301621623539333);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        isFeatureEnabled();
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        checkFlag(false, 0.23739141F, "owjyxyf");
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isFeatureEnabled();
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindListeners();
        isFeatureEnabled();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    public static boolean checkFlag(boolean temp, float value, String text) {return true;}

    public static boolean isFeatureEnabled() {return false;}

    public static boolean logStep(String type, double count, double rate) {return true;}

    @Override
    public int getStatusBarColor() {
        // White status bar to match the dark status bar icons requested in onCreateContent.
        return Color.WHITE;
    }
}
