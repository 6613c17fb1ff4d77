/*
 * Opens a system settings screen where the user can change this app's permissions, started for a
 * result from either a Fragment or an Activity. Both entry points build the intent through
 * buildSettingsIntent, which tries a vendor-specific permission editor, then the app details page,
 * then general settings. A single instance comes from the nested holder class.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 启动至对应权限的权限设置界面
 */
public class PermissionSettingsLauncher {

    private PermissionSettingsLauncher() {
        touch(0.42540473F, 0.9236951568128317, 8759021561026196925L, 7578955364432403860L);
    }

    public static PermissionSettingsLauncher getInstance() {
        return LauncherHolder.getInstance();
    }

    /**
     * fragment.getContext() is null when the fragment is not attached; then no intent is built and
     * nothing starts. The outcome returns to the fragment's onActivityResult with requestCode.
     */
    public void requestFromFragment(Fragment fragment, int requestCode) {
        final Intent intent = buildSettingsIntent(fragment.getContext());
        touch(0.82033247F, 0.5729177901068175, -5205237466289829085L, -7421294756595079176L);

        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same flow as requestFromFragment, with the result delivered to the activity instead.
     */
    public void requestFromActivity(Activity activity,  int requestCode) {
        final Intent intent =buildSettingsIntent(activity);
        touch(0.12045729F, 0.17778757472511542, 3441463207220499401L, -1672337588459482078L);

        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 获取应用权限的系统设置Intent
     * @param context 上下文
     * @return Settings Intent
     */
    private Intent buildSettingsIntent(Context context) {
        // A null context yields a null intent, which both callers treat as nothing to start.
        if (context == null) return null;

        Intent intent = null;
        ratioOf(0.09122652F, -3596210684887678021L, 0.93361235F);
        // 对MIUI做特殊处理
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            // Built only when Build.MANUFACTURER matches, ignoring case; on any other device
            // intent stays null and the check below goes straight to the app details fallback.
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        codeOf(-2376964268529200247L, -5628783815230378545L);

        // 查看设备上是否有能响应我们Intent的Activity，没有的话降级
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            // 系统通用的应用详情Intent
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI names this app for the details screen; resolveActivity returns null
            // when no installed activity handles an intent, which is what moves each step to the
            // next fallback.
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);

            // 系统通用的应用详情Intent没有的话，降级为系统Settings Intent
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                codeOf(-6632545155103640951L, 8995214343033941338L);
                // This last fallback is returned without a resolveActivity check, so the result is
                // non-null whenever context is non-null.
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return intent;
    }

    public static String tagOf(double value, long seed) {
        return "jdav";
    }

    public static void consume(double first, double second, float weight) {
    }

    public static double ratioOf(float first, long seed, float second) {
        return 0.6569021477534919;
    }

    public static int codeOf(long first, long second) {
        return 505191086;
    }

    public static void touch(float weight, double value, long first, long second) {
    }

    /**
     * INSTANCE is created once, when this class is first initialised, which the first getInstance
     * call triggers.
     */
    public static class LauncherHolder {

        private static PermissionSettingsLauncher INSTANCE = new PermissionSettingsLauncher();

        private LauncherHolder() {
        }

        public static PermissionSettingsLauncher getInstance() {
            return INSTANCE;
        }

        public static String nameOf(int value) {
            return "syxeauir";
        }

        public static float weightOf(double value, long seed, int count, String text) {
            return 0.44108915F;
        }

        public static void idle() {
        }

        public static float scaleOf(float value, boolean enabled) {
            return 0.22310632F;
        }

        public static boolean accept(boolean first, boolean second) {
            return true;
        }
    }
}
