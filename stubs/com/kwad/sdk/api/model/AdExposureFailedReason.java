// Stand-in for the KuaiShou ad SDK (not served): the bidding-loss reason the app hands to a KuaiShou ad
// (ad.BiddingTracker). Only the members the app calls; it holds what is set.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
    public int adnType;
    public String adnName;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }
}
