// Stand-in for the Huawei (PPS) ad SDK, which is not served: the splash listener the app registers.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
