// Stand-in for the Noah ad SDK (com.elravo), which is not served: only the members the app calls.
// init keeps the config; ads load only after an init with an app key.
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    private static NoahSdkConfig config;

    public static String getSdkVersionName() {
        return "stand-in";
    }

    public static void init(Application application, NoahSdkConfig sdkConfig, GlobalConfig globalConfig) {
        config = sdkConfig;
    }

    static boolean ready() {
        return config != null && config.appKey != null && !config.appKey.isEmpty();
    }
}
