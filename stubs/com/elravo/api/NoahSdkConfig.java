// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
// The init settings: the app key, and the app's own answers for the device ids that the SDK would read.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    String appKey;
    NoahOuterSettings outerSettings;

    public interface NoahOuterSettings {
        String getOAID();

        String getMacAddress(WifiInfo wifiInfo);

        String getDeviceId(TelephonyManager telephonyManager);

        String getDeviceId(TelephonyManager telephonyManager, int slotId);

        String getImei(TelephonyManager telephonyManager);

        String getImei(TelephonyManager telephonyManager, int slotId);

        byte[] getHardwareAddress(NetworkInterface networkInterface);
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings settings) {
            config.outerSettings = settings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }
}
