package sdk.api;

/**
 * Looked up by DeviceService.class; getDeviceService returns null when nothing is registered.
 */
public interface DeviceService extends NamedService {
    @Override
    String getName();

    int getLevel(int chargePlug);

    String getOsVersion();

    String getPropValue(String key);

    boolean isEmulator();

    boolean isRooted();

    boolean isOnline();

    String getModel();

    String getAlias(String field);

    long getBuildTime();

    String getBrand();

    String getImei();

    int getDensity();

    String getSdkVersion();

    String readFile(String path);

    /** Whether the monetised mode (ads, rewards, usage limits) is on. */
    boolean isEnabled();

    default boolean isAvailable() {
        return isEnabled();
    }

    /** Whether ads may be shown (the config's ad switch), under the names the callers use. */
    boolean isAdEnabled();

    default boolean logTag() {
        return isAdEnabled();
    }

    default boolean isReady() {
        return isAdEnabled();
    }

    default boolean isAuditPassed() {
        return isEnabled();
    }

    /** Whether the device login (UrlChecker.send) has given a user. */
    boolean isLogin();

    default boolean isLoggedIn() {
        return isLogin();
    }

    default boolean isNetworkReady() {
        return isOnline();
    }

    default int getDeviceCode(int type) {
        return getLevel(type);
    }
}
