/*
 * Shows a debug screen whose info panels stay hidden until a password passes: the MD5 hex of the
 * entered text is compared, ignoring case, with a decoded string, and on a match showAppInfo fills
 * the panels and hides the password field and button. showAppInfo builds a multi-line summary of
 * app, device and ad SDK values, fills two InfoView panels at once and three more from callbacks,
 * and makes every text and row copy itself to the clipboard on tap. Separately, seven quick taps
 * on the version label clear the SDK preferences and store a flag.
 */
package app.ui.debug;


import codec.StringDecoder;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import com.newscan.panoramic.R;
import app.sdk.init.SdkManager;
import app.sdk.core.debug.widget.InfoView;
import app.sdk.core.debug.widget.item.InfoItemView;

import app.ads.AdSdkManager;

import config.ConfigManager;

import app.adutil.AdHelper;
import app.adutil.ServiceLocator;

import app.network.PrimaryEndpoints;
import app.network.FallbackEndpoints;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.calendar.ToastUtils2;

public class DebugInfoActivity extends AppCompatActivity {
    /**
     * Length of the current run of quick taps on the version label: set to 1 after a gap over 800
     * ms, raised by one otherwise, and reset to 0 when the seventh tap fires the action.
     */
    private int clickCount;
    /**
     * Time of the previous tap in milliseconds. It starts at 0, so the first tap always starts a
     * new run.
     */
    private long lastClickTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        debugStubLong("", true);
        // The info panels are shown only when the MD5 of the entered password matches.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            String pwd = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
            debugStubVoid();
            // The stored side is compared ignoring case, so it matches whether its hex digits are
            // upper or lower case. A wrong password does nothing and leaves the field visible for
            // another try.
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))){
                showAppInfo();
                // With the field and button gone, showAppInfo cannot run a second time from this
                // screen, so its observers and config request are registered once per activity.
                findViewById(R.id.edit_pwd).setVisibility(View.GONE);
                findViewById(R.id.btn_positive).setVisibility(View.GONE);

            }
            debugStubLong("", true);
        });

        // Only the version-label tap counter is wired here; the copy listeners are added later by
        // showAppInfo.
        bindClickListeners();
        debugStubLong("", true);
    }

    private void bindClickListeners() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> {
            onVersionTapped(v);
        });
        debugStubLong("", true);

    }

    /**
     * Copies the right-hand text of a tapped InfoView row.
     */
    private void copyRightText(InfoItemView itemView) {
        copyToClipboard(itemView.getRightText());
    }

    private void setCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> copyTextOnClick(textView, v));
        debugStubLong("", false);
    }

    private void copyTextOnClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    /**
     * Looks up the clipboard service by a decoded name. If that lookup gives null, nothing is
     * copied and no toast is shown. The clip gets a null label.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm != null){
            debugStubVoid();
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        debugStubVoid();
    }

    // Seven taps, each within 800 ms of the previous one, trigger the hidden action.
    private void onVersionTapped(View v) {
        // Example: taps at 0, 500, 1000, 1500, 2000, 2500 and 3000 ms give counts 1 through 7, and
        // the seventh fires. A pause of 900 ms anywhere puts the count back to 1.
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            debugStubLong("", false);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount >= 7) {
                debugStubVoid();
                // Resetting to 0 means a further quick tap counts from 1 again, so seven more
                // quick taps are needed to fire once more.
                clickCount = 0;
                // Clears the SDK's stored preferences first, then writes true under a decoded key
                // and shows a short toast.
                SdkManager.getInstance().clearPreferences(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                debugStubLong("", false);
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Updated on every tap, so each gap is measured from the tap before it and not from the
        // start of the run.
        lastClickTime = System.currentTimeMillis();
        debugStubVoid();

    }

    /**
     * Fills the top text view and five InfoView panels in turn. Each panel gets a 16sp text size
     * and a copy listener, even when it is left empty.
     */
    private void showAppInfo() {
        TextView tvAppInfo = findViewById(R.id.tv_app_info);
        debugStubLong("", false);
        // Each line is a decoded label, then a value, then a newline. The last line has no
        // trailing newline.
        StringBuilder build = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdHelper.getAppName()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPackageName()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(SdkManager.getInstance().getConfig().getValue()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))).append("\n");
        debugStubLong("", true);
        build.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdHelper.getDeviceId()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdHelper.getAppChannel()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdHelper.getAppKey()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append("\n");
        debugStubLong("", false);
        build.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(readStoredText()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isClassPresent()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(AdSdkManager.getInstance().getDeviceIdValue()).append("\n")
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion());
        // A tap on this view copies the whole summary; setCopyOnClick adds that listener.
        tvAppInfo.setText(build);
        setCopyOnClick(tvAppInfo);

        InfoView templateView = findViewById(R.id.rv_template_info);
        debugStubLong("", true);
        templateView.setTextSize(16f);
        // The game service ratio is turned into JSON. If the result is null or empty, the panel
        // keeps its layout content.
        String templateDebugValue = QfqStringUtil.toJson(ServiceLocator.getGameService().getRatio());
        if (!TextUtils.isEmpty(templateDebugValue)) {
            templateView.setJsonText(templateDebugValue);
        }
        debugStubVoid();
        setupValueCopy(templateView);

        InfoView adView = findViewById(R.id.rv_ad_info);
        adView.setTextSize(16f);
        debugStubLong("", false);
        String adDebugValue = AdHelper.readStoredValue();
        if (!TextUtils.isEmpty(adDebugValue)) {
            adView.setJsonText(adDebugValue);
        }

        setupValueCopy(adView);

        InfoView fnView = findViewById(R.id.rv_function_info);
        fnView.setTextSize(16f);
        debugStubLong("", false);
        // The config comes back through a callback, so this panel may fill after the screen is
        // shown. Its copy listener is attached straight away.
        ConfigManager.requestConfig(config -> {
            String fnDebugValue = QfqStringUtil.toJson(config);
            debugStubVoid();
            if (!TextUtils.isEmpty(fnDebugValue)) {
                fnView.setJsonText(fnDebugValue);
            }
        });
        debugStubVoid();
        setupValueCopy(fnView);

        InfoView dpView2 = findViewById(R.id.rv_function_info2);
        dpView2.setTextSize(16f);
        PrimaryEndpoints.getInstance().observe(value -> {
            // Null values from the observer are ignored, so the panel keeps its last value.
            if (value == null) return;;
            dpView2.setValue(value);
        });
        debugStubVoid();
        setupValueCopy(dpView2);

        InfoView wfView = findViewById(R.id.rv_withdraw_info);
        debugStubLong("", false);
        wfView.setTextSize(16f);
        // Same as the panel above, but for the fallback endpoints.
        FallbackEndpoints.getInstance().observe(value -> {
            if (value != null) {
                wfView.setValue(value);
            }
            debugStubLong("", false);
        });
        debugStubLong("", false);
        setupValueCopy(wfView);
    }

    /**
     * When a row is tapped, the listener receives that row's item view, and its right-hand text is
     * copied.
     */
    private void setupValueCopy(InfoView infoView2) {
        infoView2.setOnValueClickListener(value -> {
            copyRightText(value);
        });
        debugStubLong("", true);
    }

    /**
     * Reads a string from MMKV's default instance under a decoded key. If that gives null,
     * StringBuilder adds the text "null" to the summary.
     */
    private String readStoredText() {
        MMKV defaultMmkv = MMKV.defaultMMKV();
        return defaultMmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports whether a class with the decoded name can be loaded. Any Exception from
     * Class.forName, such as ClassNotFoundException, gives false.
     */
    private boolean isClassPresent() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            debugStubLong("", false);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static long debugStubLong(String text, boolean flag) {
        return 5718559334633808706L;
    }
    public static void debugStubVoid() {
    }

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity
     * start this screen.
     */
    public static void start(Context context) {
        if (context == null) return;
        debugStubVoid();
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
