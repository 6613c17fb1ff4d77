/*
 * Takes a snapshot of device and app details into a request object when it is built. Each field
 * marked SDKNetTransmission is filled once in the constructor from ContextHolder's app context,
 * Build, DeviceUtils, AppInfoProvider and Environment. Nothing updates these values later, so a
 * fresh instance is needed to get current ones.
 */
package app.storage;

import android.content.Context;
import android.os.Build;

import com.huawei.updatesdk.service.appmgr.bean.SDKNetTransmission;

import app.config.AppInfo;
import app.config.AppInfoProvider;
import appcontext.ContextHolder;
import app.device.DeviceUtils;
import app.env.Environment;
import app.request.BaseRequest;

/**
 * Request bean carrying device and app information.
 */
public class DeviceInfo extends BaseRequest {

    /**
     * Current time in millis.
     */
    @SDKNetTransmission
    private long timestamp;

    /**
     * Android release version of the device.
     */
    @SDKNetTransmission
    private String osVersion;

    @SDKNetTransmission
    private String deviceModel;

    @SDKNetTransmission
    private String appId;

    @SDKNetTransmission
    private String deviceId;

    @SDKNetTransmission
    private String macAddress;

    /**
     * The 0 initializer is overwritten by Environment's value in the constructor.
     */
    @SDKNetTransmission
    private int networkType = 0;

    @SDKNetTransmission
    private String appKey;

    @SDKNetTransmission
    private String brand;

    /**
     * 1 if rooted, else 0.
     */
    @SDKNetTransmission
    private int rootFlag;

    /**
     * 附加消息
     */
    @SDKNetTransmission
    private String extra;

    @SDKNetTransmission
    private int screenType;

    @SDKNetTransmission
    private String language;

    @SDKNetTransmission
    private int sdkType;

    @SDKNetTransmission
    private String countryCode;

    public DeviceInfo() {
        // ContextHolder must already hold the app context, because getDeviceId and getMacAddress
        // use it.
        Context appContext = ContextHolder.getInstance().getAppContext();
        timestamp = System.currentTimeMillis();
        osVersion = Build.VERSION.RELEASE.trim();
        deviceModel = DeviceUtils.getDeviceModel();

        // appId and appKey below both come from this single AppInfo.
        AppInfo packageInfo = AppInfoProvider.get();

        appId = packageInfo.getAppId();
        deviceId = DeviceUtils.getDeviceId(appContext);
        macAddress = DeviceUtils.getMacAddress(appContext);

        networkType = Environment.getInstance().getNetworkType();

        appKey = packageInfo.getAppKey();

        brand = DeviceUtils.brand;

        rootFlag = DeviceUtils.rooted ? 1 : 0;

        // Always the empty string, never null.
        extra = "";

        screenType = DeviceUtils.screenType;

        language = DeviceUtils.language;

        sdkType = Environment.getInstance().getSdkType();

        countryCode = Environment.getInstance().getCountryCode();
    }
}
