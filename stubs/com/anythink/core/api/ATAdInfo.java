// Stand-in for the TopOn/AnyThink ad SDK, which is not served: only the members the app calls.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    /** The stand-in serves no priced ads. */
    public double getEcpm() {
        return 0;
    }

    /** Id of the network that filled the ad; the stand-in fills its own ads (0). */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
