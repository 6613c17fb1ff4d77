/*
 * Holds the splash-screen settings for the SDK. These are the prompt texts shown while the splash
 * request runs, while it waits for the ad and when it fails; the load timeout, retry count,
 * caching and loading-strategy flags; the bottom icon and app-name switches; the protocol and
 * timeout-skip behaviour; a permission interceptor with its storage and phone prompt texts; and
 * the activity class to launch. Both constructors seed the same flag defaults, and each setter
 * then overwrites a single field. getSplashActivity falls back to StatusBarSplashActivity when no
 * class has been set.
 */
package app.base.sdk.splash;

import android.app.Activity;

import app.permission.PermissionChecker;

/**
 * 开屏配置
 */
public class SplashConfig {

    private String loadSplashTips;//请求开屏接口提示
    private String reloadSplashTips;//请求开屏接口后等待开屏广告展示的提示
    private String loadSplashErrorTips;//请求开屏广告错误提示

    /**
     * Neither constructor assigns this, so it stays false until setOriginalLogicLoadSplash is
     * called.
     */
    private boolean isOriginalLogicLoadSplash;//广告加载策略
    /**
     * Neither constructor assigns this, so it is 0 until setLoadSplashTimeout is called. The
     * setter accepts any value without a range check.
     */
    private long loadSplashTimeout;//请求开屏接口超时时间

    private boolean shouldCache;//是否需要缓存开屏广告

    /**
     * Defaults to 0. The setter accepts any int, negatives included.
     */
    private int autoRetryTimes;//自动重试次数

    private boolean showIconInSplashBottom;//开屏页底部是否显示应用图标
    private boolean showAppNameInSplashBottom;//开屏页底部是否显示应用名称

    private boolean mustAgreeProtocol;//必须同意协议
    private boolean supportTimeoutStarted;//倒计时到了跳过
    private long maxTimeout;//超时后执行进入应用下一步操作

    /**
     * Stays null unless setIntercept is called, so callers of getIntercept must handle null.
     */
    private PermissionChecker intercept;//拦截权限申请
    private String storagePermissionTips;//SD卡权限提示
    private String phonePermissionTips;//读取手机状态权限提示

    /**
     * Null means "use the default"; see getSplashActivity.
     */
    private Class<? extends Activity> splashActivity;

    /**
     * Leaves every tip string and the intercept null and sets only the flag defaults below. The
     * three-argument constructor sets the same defaults, so a change here has to be repeated
     * there.
     */
    public SplashConfig() {
        ratioOf(true, -388675027, 0.3220744F, "grqr");
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // 30 * 1000 is evaluated as an int, giving 30000, and is then widened to the long field.
        maxTimeout = 30 * 1000;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public PermissionChecker getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * Null falls back to StatusBarSplashActivity, so this never returns null. Passing null to
     * setSplashActivity restores the default.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? StatusBarSplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(PermissionChecker intercept) {
        this.intercept = intercept;
        weightOf("otfg", 0.23820764F);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        defaultRatio();
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        scaleRatio(0.8008030949179628);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        blendRatio(true, 0.5420753931378162, 0.1615485F, true);
    }

    /**
     * Any value is accepted here, including 0 or a negative number.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        defaultRatio();
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        ratioOf(false, 1936556977, 0.22369456F, "tgf");
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        scaleRatio(0.26719084040721053);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        scaleRatio(0.7370344991532051);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        defaultRatio();
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        defaultRatio();
    }

    /**
     * Unlike the other setters this one returns this, so only this call can be chained, e.g. new
     * SplashConfig().setShowIconInSplashBottom(true) yields the config itself.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        defaultRatio();
        return this;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        defaultRatio();
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        ratioOf(false, 637756282, 0.64772326F, "ilmgiuysfs");
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        blendRatio(false, 0.6025118675930244, 0.9825499F, false);
    }

    /**
     * Applies the same defaults as the no-argument constructor, then stores the three prompt
     * texts. The permission tips, timeout, retry count and activity class stay at their zero or
     * null values.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = false;
        blendRatio(true, 0.9794175498891811, 0.19983101F, true);
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;

        // The strings are stored as given, with no null or empty check.
        this.loadSplashTips = loadSplashTips;
        defaultRatio();
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static double weightOf(String text, float factor) {
        return 0.2085170111400978;
    }

    public static double ratioOf(boolean flag, int value, float factor, String text) {
        return 0.6435008774930062;
    }

    public static double defaultRatio() {
        return 0.6349621627041878;
    }

    public static double blendRatio(boolean flag, double value, float factor, boolean other) {
        return 0.7088231289773852;
    }

    public static double scaleRatio(double value) {
        return 0.4442017275383292;
    }
}
