/*
 * Extends report.AdSessionReporter with per-ad expose, reward and detail callbacks that carry four
 * ints and boolean flags. It also adds a result callback taking result.AdCallbacks and
 * argument-less prepared, show and complete notices.
 */
package ad.callback3;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;

public interface AdRewardListener extends report.AdSessionReporter {
    void onAdExpose(b ad, int k, int m, int n, int homeType, boolean dsp);
    void onAdReward(b ad, int k, int m, int n, int homeType, boolean dsp, a.b tracker);
    void onAdDetail(b ad, int k, int m, int n, int homeType, boolean dsp, boolean max, a.b tracker);
    void onAdResult(result.AdCallbacks callbacks);
    void onAdPrepared();
    void onAdShow();
    void onAdComplete();
}
