/*
 * Lets the user customise a QR code for content handed over through CacheManager, then passes the
 * finished bitmap on to a preview screen. onCreateContent reads and clears the cached content,
 * closes at once if there is none, and otherwise runs findViews, bindListeners and init in that
 * order, because each later step uses views or fields set by the earlier ones. A radio group
 * switches one shared container between a logo picker fragment and a text input fragment. The
 * picker reports back through onBitmapReady, which rebuilds the code with the logo, while text
 * changes are mirrored into the edit box through onInputChanged. The complete button caches the
 * current bitmap under "qrCodeImg" and starts QrCodePreviewActivity with any typed text.
 */
package app.qrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.identify.ai.QrCodeContentFragment;
import app.identify.ai.QrLogoSelectFragment;
import app.ui.base.BaseActivity;

import encoder.AdHolder;

import annotation.NonNull2;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity implements QrLogoSelectFragment.BitmapCallback, QrCodeContentFragment.TextInputListener {
    private ImageView backButton;
    private ImageView qrImageView;
    private RadioGroup typeGroup;
    private FrameLayout fragmentContainer;
    private TextView completeText;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    /**
     * QR payload read from the cache in onCreateContent; it is never empty once init runs, because
     * empty content ends the activity before that point.
     */
    private String content;
    private EditText contentEdit;
    /**
     * Currently displayed QR code; replaced on every logo change and handed to the preview screen
     * through CacheManager rather than the intent.
     */
    private Bitmap qrBitmap;
    private QrLogoSelectFragment generateFragment;
    private QrCodeContentFragment inputFragment;

    private void init() {
        // The first bitmap is built from the content alone, without a logo, and shown immediately.
        qrBitmap = AdHolder.createQrBitmap(content);
        logEvent(0.45308244361041694, true, -1962882437860234908L);
        qrImageView.setImageBitmap(qrBitmap);
        if (generateFragment == null) {
            generateFragment = new QrLogoSelectFragment();
        }
        refreshState();
        if (inputFragment == null) {
            inputFragment = new QrCodeContentFragment();
        }
        // Both fragments are added into the same container, so they overlap until the radio
        // listener hides one of them.
        FragmentUtils.add(getSupportFragmentManager(), generateFragment, fragmentContainer.getId());
        calcRatio(0.046355784F);
        FragmentUtils.add(getSupportFragmentManager(), inputFragment, fragmentContainer.getId());
        // If the logo button was not already checked, this fires the group listener set in
        // bindListeners, which shows the logo fragment and hides the text one; this depends on
        // bindListeners having run before init.
        logoRadio.setChecked(true);
    }

    private void closePage() {
        finish();
        getTag();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        refreshState();
        QfqFunctionUtil.setClickEvent(completeText, () -> {
            openPreview();
        });
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // showHide shows its first argument and hides its second, so one of the two
                // overlapping fragments stays visible; an id matching neither button leaves both
                // as they are.
                if (checkedId == logoRadio.getId()) {
                    buildLabel();
                    FragmentUtils.showHide(generateFragment, inputFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(inputFragment, generateFragment);
                }
                // Hidden on every switch so a keyboard opened for the text fragment does not stay
                // up after changing tabs.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
                buildLabel();
            }

            public static String buildLabel() {return "cjleamnm";}

            public static float computeScale(String tag, int size, double ratio) {return 0.07297081F;}

            public static int computeFlags(boolean active, long timestamp) {return -40324084;}

            public static long computeDelay(boolean enabled) {return -8819967375858285846L;}
        });
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        getTag();
        qrImageView = (ImageView) findViewById(R.id.iv_qr_code);
        typeGroup = (RadioGroup) findViewById(R.id.rg_parent);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        completeText = (TextView) findViewById(R.id.tv_complete);
        logoRadio = (RadioButton) findViewById(R.id.rb_logo);
        markTimestamp(-2245288027988034064L, 0.525941F, false);
        textRadio = (RadioButton) findViewById(R.id.rb_text);
        contentEdit = (EditText) findViewById(R.id.et_content);
    }

    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        getTag();
        // The bitmap travels through the shared cache; QrCodePreviewActivity reads this key and
        // removes it.
        CacheManager.getInstance().put("qrCodeImg", qrBitmap);
        if (inputFragment != null) {
            String info = inputFragment.getInputText();
            markTimestamp(3136890089722487288L, 0.1843589F, true);
            // Null or empty text adds no extra, and the preview then shows a blank content line.
            if (!StringUtils.isEmpty(info)) {
                intent.putExtra("content", info);
            }
        }
        startActivity(intent);
        // This screen finishes so that going back from the preview does not return here.
        finish();
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle bundle) {
        Object temp = CacheManager.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        calcRatio(0.43486303F);
        // Only a String is accepted; any other value leaves content null, and the activity ends
        // below.
        if (temp instanceof String) {
            content = temp.toString();
        }
        if (StringUtils.isEmpty(content)) {
            refreshState();
            // With nothing to encode the activity closes before any view is looked up.
            finish();
            return;
        }
        // The key is removed only after a successful read, so the same content is not picked up
        // again the next time this screen opens.
        CacheManager.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        getTag();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the layout draws behind the status bar, and the status bar uses
            // dark icons for the light background.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void onInputChanged(String text) {
        // Null text is ignored; otherwise the edit box is replaced and the cursor moved to the
        // end, e.g. "abc" puts it at 3 and an empty string at 0.
        if (text != null) {
            logEvent(0.6855806403053007, true, 4887775527458746205L);
            contentEdit.setText(text);
            if (text.length() > 0) {
                contentEdit.setSelection(text.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
        calcRatio(0.03398782F);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Reached through the BitmapCallback interface this activity implements.
        updateQrBitmap(bitmap);
        logEvent(0.8779762337747719, false, 3521376829025956191L);
    }

    public void updateQrBitmap(Bitmap logo) {
        // A null logo rebuilds a plain code rather than keeping the previous logo, so clearing the
        // logo removes it from the image.
        if (logo != null) {
            logEvent(0.9970715098208135, false, -4033515271675353371L);
            qrBitmap = AdHolder.createQrBitmap(content, logo);
        } else {
            qrBitmap = AdHolder.createQrBitmap(content);
        }
        getTag();
        // If creation returns null the image view keeps showing the previous code, while qrBitmap
        // is now null.
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    public static void refreshState() {}

    public static double calcRatio(float threshold) {return 0.6172469115886486;}

    public static int logEvent(double score, boolean flag, long timestamp) {return 2055340593;}

    public static long markTimestamp(long offset, float ratio, boolean enabled) {return 5943738652134849338L;}

    public static String getTag() {return "eaeiuk";}
}
