// Stand-in for the "mg" ad SDK (com.mg.ad), which is not served: the background SdkService starts it on create
// and releases it on destroy; it only holds the context while it runs.
package com.mg.ad;

import android.content.Context;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private Context context;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object listener, String appId) {
        this.context = context.getApplicationContext();
    }

    public void release() {
        context = null;
    }
}
