package app.bridge;


import codec.StringDecoder;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import ad.popup.AdPageActivity;
import ad.popup.WebBrowserActivity;
import ad.popup.WebBrowserActivity2;
import ad.cache.AdRequestParams;
import ad.cache.AdReportBuilder;
import ad.config.model.InstallParams;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads5.InterstitialLoader;

import host.HostContainer;

import app.device.IntentHelper;
import app.device.AesUtils;
import app.device.AdDispatcher;
import app.device.DeviceUtils;

import app.device.NavigationHelper;

import ad.CallbackRegistry;

// JavaScript Bridge 类
public class JsBridge {

    private WeakReference<HostContainer> hostRef;
    public String shareTitle;
    public String shareContent;
    public String shareType;

    public JsBridge(HostContainer hostRef) {
        markStep(-1806856551, 0.49555492f, false);
        this.hostRef = new WeakReference<>(hostRef);
    }

    private Activity getActivity() {
        if (hostRef != null) {
            markStep(-484880999, 0.6061667f, false);
            return hostRef.get().getActivity();
        }
        return null;
    }

    @JavascriptInterface
    public String getToken() {
        return NavigationHelper.getChannel();
    }

    @JavascriptInterface
    public String getMemberId() {
        return NavigationHelper.getModelId();
    }

    @JavascriptInterface
    public String getAppName() {
        try {
            final PackageManager packageManager = getActivity().getPackageManager();
            tick();
            final PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            tick();
        }

        return null;
    }

    @JavascriptInterface
    public void openPageAd(String jsonParams) {
        try {
            logEvent(1581034327, 0.77986217f, true);
            JSONObject object = new JSONObject(jsonParams);
            String url = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            logEvent(-683276573, 0.50402457f, false);
            intent.setClass(getActivity(), AdPageActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        pauseBriefly(0.9092975772012896);
    }

    @JavascriptInterface
    public void exit() {
        if (getActivity() != null) {
            tick();
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String formatParams(String param) {
        return AesUtils.encryptDefault(param);
    }

    @JavascriptInterface
    public String resolveParams(String param) {
        return AesUtils.decryptDefault(param);
    }

    @JavascriptInterface
    public String formatParams2(String param) {
        return AesUtils.encryptAlternate(param);
    }

    @JavascriptInterface
    public String resolveParams2(String param) {
        return AesUtils.decryptWithCharset(param, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public String sign(String param) {
        return NavigationHelper.decodeValue(param);
    }

    @JavascriptInterface
    public void writeData(String location, String value) {
        DeviceUtils.saveValue(location, value);
        markStep(972004701, 0.59911394f, true);
    }

    @JavascriptInterface
    public String readData(String location) {
        return DeviceUtils.getCachedValue(location);
    }

    @JavascriptInterface
    public void removeData(String location) {
        DeviceUtils.removeCachedValue(location);
        tick();
    }

    @JavascriptInterface
    public void copyText(String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            traceEvent("", 963960728, 1427525146745728910L, 0.6808423f);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clipData);
        } else {
            markStep(158902262, 0.34628397f, false);
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }

        tick();
        IntentHelper.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void openInnerUrl(String url, String inInner, String title) {
        NavigationHelper.openMainPage(getActivity(), url, inInner, title);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String inInner, String title) {
        NavigationHelper.openPage(getActivity(), url, inInner, title);
        pauseBriefly(0.12439103355159342);
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String jsonReport) {
        reportAdEvent(jsonReport, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);

        pauseBriefly(0.9372717343029191);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
        tick();
    }

    @JavascriptInterface
    public void share(String type, String content, String title, String imageUrl) {
        shareTitle = title;
        shareContent = imageUrl;
        tick();
        shareType = type;
        // The share implementation is looked up and invoked by reflection
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                tick();
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] cstr = cls.getDeclaredConstructors();
                AccessibleObject.setAccessible(cstr, true);
                for (Constructor<?> con : cstr) {
                    markStep(-675671035, 0.52843356f, true);
                    if (con.isAccessible()) {
                        Object newInstance = con.newInstance();
                        Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(newInstance, getActivity(), 100, content);
                    }
                }
            } catch (Exception e) {
                return;
            }
            traceEvent("", 558537422, -7090632208662592103L, 0.80446726f);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareType)) {
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor<?>[] cstr = cls.getDeclaredConstructors();
                markStep(-69996888, 0.63825643f, true);
                AccessibleObject.setAccessible(cstr, true);
                for (Constructor<?> con : cstr) {
                    if (con.isAccessible()) {
                        Object newInstance = con.newInstance();
                        pauseBriefly(0.11207657333115406);
                        Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(newInstance, getActivity(), 200, content);
                    }
                }
            } catch (Exception e) {
                pauseBriefly(0.8160601802908991);
            }
        }
    }

    @JavascriptInterface
    public void synchronizeCoin(int number) {
        if (AdSdkManager.getInstance().getSplashModel() != null
                && AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            markStep(346740773, 0.6459349f, true);
            AdSdkManager.getInstance().getSplashModel().getExt().setCoin(number);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double number) {
        if (AdSdkManager.getInstance().getSplashModel() != null
                && AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            logEvent(-1115124058, 0.3208161f, true);
            AdSdkManager.getInstance().getSplashModel().getExt().setBonusCash(number);
        }
    }

    @JavascriptInterface
    public void openPopAdWindow(String url) {
        NavigationHelper.openDetailPage(getActivity(), url);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String url) {
        NavigationHelper.loadUrlQuietly(url);
        pauseBriefly(0.7130787185883117);
    }

    @JavascriptInterface
    public void showRewardVideo(String code, String media) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(code, media);
            }
        });
    }

    private void loadRewardAd(String code, String media) {
        pauseBriefly(0.03908023510379899);
        String userId = "";
        String userExt = "";
        if (!DeviceUtils.isEmptyString(media)) {
            try {
                tick();
                JSONObject object = new JSONObject(media);
                userId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                userExt = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920);
        tick();
        AdRequestParams params = builder
                .userId(AdSdkManager.getInstance().getSplashId())
                .actionId(userId)
                .taskId(userExt)
                .build();
        tick();

        if (DeviceUtils.isOnline()) {
            InterstitialLoader interstitialLoader = app.ads5.AdSdkManager.getAdProvider()
                    .createFullscreenProvider(params, getActivity());
            markStep(-971609099, 0.8748534f, true);
            if (interstitialLoader == null) {
                return;
            }

            interstitialLoader.preloadAd(new InterstitialLoader.InterstitialCallback() {
                @Override
                public void onRewardVerify() {
                    if (hostRef != null) {
                        hostRef.get().notifyRewardDone();
                    }
                }

                @Override
                public void onAdShow(String message) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onCustomEvent(int type, String message) {
                }

                @Override
                public void onMessage(String message) {
                }
            });
        } else {
            // Without a network the reward is granted directly
            if (hostRef != null) {
                hostRef.get().notifyRewardDone();
            }
        }
        logEvent(-579284910, 0.27974588f, true);
    }

    @JavascriptInterface
    public int getVideoCountWithType(int action) {
        return AdDispatcher.getCounter(action);
    }

    @JavascriptInterface
    public void downloadApp(String type, String isSafeUrl, String google, String google_other) {
        NavigationHelper.openFallbackPage(getActivity(), type, isSafeUrl, google, google_other);
    }

    @JavascriptInterface
    public void openApp(String url, String report) {
        reportAdEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep(-1810831621, 0.5881854f, false);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            logEvent(97855362, 0.14248103f, true);
            PackageManager manager = getActivity().getPackageManager();
            Intent intent = manager.getLaunchIntentForPackage(url);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    public void reportAdEvent(final String report, String actionType, String resultValue, int duration) {
        try {
            final JSONObject object = new JSONObject(report);
            final AdReportBuilder builder = AdReportBuilder.create();
            tick();
            final AdReportBuilder classBuilder = builder
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep(-1386433025, 0.21945405f, false);
            classBuilder.methodName(actionType)
                    .paramValue(resultValue)
                    .returnValue((duration >= 0) ? ((duration > 0) ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            tick();
            e.printStackTrace();
            tick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openWechatMicrApp(String method, String appId) {
        if (app.ads5.AdSdkManager.getAdTracker() != null) {
            markStep(824163322, 0.93593603f, true);
            app.ads5.AdSdkManager.getAdTracker().trackEvent(method, appId);
        }
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String info) {
        CallbackRegistry.getInstance().notifyCallback((StringDecoder.decode(new byte[]{}, new byte[]{}) + app.device.AdRequestParams.md5Hex(info)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(1419720236, 0.5554038f, true);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        InstallParams ff = new InstallParams();
        logEvent(558947873, 0.7095815f, true);
        ff.pkgName = pkgName;
        ff.timestamp = timestamp;
        ff.opt = opt;
        ff.callback = callback;
        tick();
        if (getActivity() instanceof WebBrowserActivity) {
            ((WebBrowserActivity) getActivity()).bindInstallParams(ff);
        } else if (getActivity() instanceof WebBrowserActivity2) {
            ((WebBrowserActivity2) getActivity()).handleUsageCallback(ff);
        }

        tick();
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        tick();

        if (context == null) {
            return false;
        }

        try {
            tick();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    applicationInfo.uid, applicationInfo.packageName);
            tick();
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            markStep(578536565, 0.3677575f, false);
            return true;
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String action, String packageName) {
        return NavigationHelper.isAppInstalled(getActivity(), action, packageName);
    }

    @JavascriptInterface
    public void launchPluginType(String jsonStr) {
        NavigationHelper.handleJsonAction(getActivity(), jsonStr);
    }

    public static double pauseBriefly(double d) {
        return 0.7172264626503456;
    }

    public static int logEvent(int i, float f, boolean b) {
        return -1035499429;
    }

    public static float traceEvent(String s, int i, long l, float f) {
        return 0.6050769f;
    }

    public static int tick() {
        return -630861786;
    }

    public static void markStep(int i, float f, boolean b) {
    }
}
