/*
 * Listener whose single method receives a BidResult annotated as non-null.
 */
package app.ads5;

import androidx.annotation.NonNull;

import bid.BidResult;

public interface ConfigListener {

    void onConfigChanged(@NonNull BidResult config);

}
