/*
 * Starts the NoahSdk when the mediation framework initializes this custom network. initializeADN
 * passes the work to ThreadUtil.execute. initNoahSdk builds the SDK config from the app ID in the
 * framework's config, calls NoahSdk.init with the application context, and then reports back with
 * callInitSuccess.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import app.device.ThreadUtil;

/**
 * 穿山甲初始化 自定义平台adapter
 */
public class QfqNoahCustomConfig extends MediationCustomInitLoader {


    @Override
    public String getNetworkSdkVersion() {
        // Reports the version of the loaded NoahSdk. getAdapterSdkVersion returns this adapter's
        // own fixed version string instead.
        return NoahSdk.getSdkVersionName();
    }

    public String getAdapterSdkVersion() {
        return "2.0.2";
    }

    /**
     * 初始化 noah，传入appid
     */
    private void initNoahSdk(MediationCustomInitConfig config, Context context) {
        // The app key is the app ID the framework passes in config. The outer settings decide
        // which device identifiers the SDK gets from the host app.
        NoahSdkConfig noahSdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    @Override
                    public String getOAID() {
                        // Reads the OAID from the default MMKV store under key qfq_oaid, and
                        // returns null when nothing has been stored there.
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }

                    @Override
                    public String getMacAddress(WifiInfo wifiInfo) {
                        // This override and the ones after it supply no hardware identifiers. The
                        // MAC, device ID and IMEI getters all return an empty string, and
                        // getHardwareAddress returns null.
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager telephonyManager, int slotId) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager telephonyManager, int slotId) {
                        return "";
                    }

                    @Override
                    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                        return null;
                    }
                })
                .build();
        GlobalConfig pangleConfig = new GlobalConfig.Builder().build();
        // Going through getApplicationContext lets the cast to Application hold for any Context.
        // Success is reported only after init returns, so an exception thrown inside init skips
        // callInitSuccess.
        NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, pangleConfig);
        callInitSuccess();
    }

    @Override
    public void initializeADN(Context context,
                              final MediationCustomInitConfig config,
                              Map<String, Object> customObjects) {
        ThreadUtil.execute(() -> initNoahSdk(config, context));
    }

}
