// Stand-in for the Pangle/CSJ ad SDK with its GroMore mediation, which is not served: only the members the app calls.
// The stand-in mediation has one source per load: its one ad is the best, the cached and the shown one.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.ArrayList;
import java.util.List;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo info) {
        this.info = info;
    }

    public void markShown() {
        shown = true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return destroyed ? null : info;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? info : null;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        if (!destroyed && !shown) {
            list.add(info);
        }
        return list;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public void destroy() {
        destroyed = true;
    }
}
