/*
 * Callback for video show, error and completion, none of which carries arguments.
 */
package app.ads5;

public interface VideoCallback {

    void onVideoShow();

    void onVideoError();

    void onVideoComplete();

}
