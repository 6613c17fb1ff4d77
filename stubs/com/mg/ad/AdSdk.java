// Stand-in for the "mg" ad SDK (com.mg.ad), which is not served: the background SdkService starts it on create
// and releases it on destroy; it holds the context while it runs and tells the monitor's listeners (monitor.AdReporter)
// of its start and release.
package com.mg.ad;

import android.content.Context;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private Context context;
    private long startedAt;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object listener, String appId) {
        this.context = context.getApplicationContext();
        startedAt = System.currentTimeMillis();
        monitor.AdReporter.getInstance().report(true, 0);
    }

    public void release() {
        context = null;
        monitor.AdReporter.getInstance().report(false, System.currentTimeMillis() - startedAt);
    }
}
