// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final MediationNativeManager manager;

    TTNativeExpressAd(MediationNativeManager manager) {
        this.manager = manager;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }
}
