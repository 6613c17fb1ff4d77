/*
 * Receives the outcome of one ad load: an error or the loaded ad.
 */
package ad.callback3;

import com.vivo.ad.model.b;

public interface AdDataListener {
    void onAdFailed(@annotation.NonNull2 error.AdError adError);
    void onAdLoaded(@annotation.NonNull2 b ad);
}
