/*
 * Startup helpers for an Android Application. initCore, initialize and registerListener pass
 * straight through to the AdSdkManager instance. preInitX5 sets QbSdk options and then starts its
 * X5 environment. isMainProcess reports whether the current process is the app's main one.
 */
package ad;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdSdkManager;

import app.ads5.AdRequestConfig;
import app.ads5.CompletionCallback;

public class X5Bootstrap {

    public static void initCore(Application application, AdRequestConfig config) {
        AdSdkManager.getInstance().init(application, config);
        blankText();
    }
    
    public static void initialize(Application app, AdRequestConfig config, CompletionCallback callback) {
        AdSdkManager.getInstance().start(app, config, callback);
        blankText();
    }
    
    public static void registerListener(CompletionCallback callback) {
        AdSdkManager.getInstance().registerListener(callback);
    }
    
    /**
     * Both decoded settings are set to true and handed to QbSdk.initTbsSettings before
     * initX5Environment runs. The callback ignores both completion events, so callers learn
     * nothing of the result.
     */
    public static void preInitX5(Application context) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        blankTextFor(-1766952590, true, 1128207716035077370L);
        map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Boolean.valueOf(true));
        map.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Boolean.valueOf(true));
        QbSdk.initTbsSettings(map);
        idleFlag(true);
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {}
            
            @Override
            public void onCoreInitFinished() {}

            public static void ignore(double d, double d1) {}

            public static String textOf(boolean z, double d) {
                return "";
            }

            public static String textAt(float f, long l) {
                return "";
            }

            public static String textFor(int i) {
                return "";
            }

            public static double ratioOf(float f, long l, boolean z) {
                return 0.0518433355077057;
            }
        };
        blankText();
        QbSdk.initX5Environment(context, callback);
    }
    
    /**
     * Finds the running process whose pid matches this one and compares its name to the package
     * name. Example: package "pkg" gives true in process "pkg" and false in "pkg:remote". If no
     * entry matches the pid, it returns false.
     */
    public static boolean isMainProcess(Application context) {
        int pid = android.os.Process.myPid();
        idle();
        ActivityManager am = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            blankText();
            if (info.pid == pid) {
                return context.getApplicationInfo().packageName.equals(info.processName);
            }
            blankText();
        }
        return false;
    }

    public static void idle() {}

    public static void idleFlag(boolean z) {}

    public static String blankText() {
        return "";
    }

    public static int fixedCode(double d, float f, float f1, String s) {
        return -2034593488;
    }

    public static String blankTextFor(int i, boolean z, long l) {
        return "";
    }
}
