/*
 * Callbacks for an ad being displayed, updated with four ints and an a.b value, or cancelled.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public interface AdRenderCallback {
    void onAdDisplay(int k, int m, int n, int homeType, a.b dsp);
    void onAdUpdate(int k, int m, int n, int homeType, a.b max);
    void onAdCancel();
}
