/*
 * Single callback signalling that an operation has completed.
 */
package ad.callback3;

public interface AdCallback {
    void onComplete();
}
