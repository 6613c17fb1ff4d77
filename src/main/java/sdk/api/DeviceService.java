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
}
