// Stand-in for the vivo ad SDK (not served; named under the package "reward"): the reward video listener.
package reward;

import adsdk.AdError;

public interface AdEventListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRewardVerify();

    void onError(AdError error);
}
