/*
 * Receives a batch load result: the list of loaded ads with a time value, or an error.
 */
package ad.callback3;

import com.vivo.ad.model.b;

import java.util.List;

public interface AdListCallback {
    void onAdListLoaded(@annotation.NonNull2 List<b> ads, long time);
    void onAdListError(@annotation.NonNull2 error.AdError adError);
}
