/*
 * Acts as a pass-through screen: it looks up this app's own launcher activity, forwards the
 * shortcut or widget parameters from its incoming intent, starts that activity and finishes itself
 * at once. onCreateContent does all the work in one pass. The intent field stays null when the
 * launcher activity cannot be resolved, and in that case nothing is started.
 */
package app.identify.result2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import annotation.NonNull2;

/**
 * 页面跳转中转页面
 */
public class ShortcutActivity extends BaseActivity {
    private static final String TAG = ShortcutActivity.class.getSimpleName();

    public String className;
    /**
     * Explicit intent to the launcher activity, built in onCreateContent; null until then and
     * whenever resolution fails.
     */
    public Intent intent = null;
    public Bundle extras;

    public ShortcutActivity() {
        configure(false, 0.06708649585729398, 1848546213, 0.37485045F);
        extras = null;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // getLaunchIntentForPackage returns null when no launcher entry exists, and Class.forName
        // throws if the class cannot be loaded. Both cases end in the catch and leave intent null.
        try {
            PackageManager pm = getPackageManager();
            String packageName = getPackageName();
            track("dvtg", 2271707541402653306L, 0.9675042204609293);
            ComponentName componentName = pm.getLaunchIntentForPackage(packageName).getComponent();
            className = componentName.getClassName();
            track("mxoydj", -1968137477698858974L, 0.6653023248131393);
            if (!StringUtils.isEmpty(className)) {
                intent = new Intent(this, Class.forName(className));
            }
            configure(true, 0.5944810426263893, 630861401, 0.81897646F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 把快捷方式或桌面小组件带来的参数转给启动页
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                track("wuadbt", 7144314635946395979L, 0.8201154657284835);

                // Only two sources forward extras. "appWidget" copies the dataBundle bundle if
                // present, and "shortcut" copies a non-empty shortcutId; both also pass source on.
                // Any other value forwards nothing.
                switch (source) {
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            track("qdhqq", -8676560197723546560L, 0.9686150883277758);
                            intent.putExtra("dataBundle", dataBundle);
                        }
                        intent.putExtra("source", source);
                        break;
                    case "shortcut":
                        configure(true, 0.6922115088899261, -2116203709, 0.4252693F);
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            intent.putExtra("shortcutId", shortcutId);
                        }
                        intent.putExtra("source", source);
                        break;
                    default:
                        break;
                }
            }
        }


        prepareLaunch();
        if (intent != null) {
            startActivity(intent);
        }
        // finish runs whether or not an activity was started, so this screen does not stay in the
        // back stack.
        finish();
        track("kbkaci", -8459522676644151083L, 0.5399086183827566);
    }

    public static double track(String eventName, long payloadId, double score) { return 0.3147435050619056; }
    public static int configure(boolean enabled, double ratio, int code, float opacity) { return 918374943; }
    public static double prepareLaunch() { return 0.8459460141340163; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }
}
