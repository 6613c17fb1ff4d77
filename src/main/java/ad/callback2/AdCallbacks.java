/*
 * Callback interfaces for ad events, each with empty default methods so implementers override only
 * what they need. Most methods are marked for main-thread use. AdInteractionCallback turns one
 * visibility result into calls on many alias methods. The listener subinterfaces either narrow an
 * existing interface or restate its defaults.
 */
package ad.callback2;

import androidx.annotation.MainThread;

public interface AdCallbacks {

    /**
     * Full-screen ad events: show, click, error, completion and close.
     */
    interface AdCloseCallback {

        @MainThread
        default void onAdClose() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onError(int error, String msg) {
        }

        @MainThread
        default void onAdComplete() {
        }

    }

    /**
     * Show, click and error events, with no close or completion event.
     */
    interface AdShowCallback {

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onError(int error, String msg) {
        }

    }

    /**
     * Adds a dislike event and two forms of show: one receives the ad object, the older one a code
     * and message.
     */
    interface AdDislikeCallback {

        /**
         * Unlike the other methods here, this one has no main-thread annotation.
         */
        default void onDislike() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default <T> void onAdShow(T ad) {
        }

        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
        }

        @MainThread
        default void onError(int error, String msg) {
        }
    }

    /**
     * Interaction-ad events, including skip, a load response that says whether the ad came from
     * cache, and a visibility result.
     */
    interface AdInteractionCallback {

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        default void onSkip() {
        }

        @MainThread
        default void onError(int error, String msg) {
        }

        default void onResponse(boolean isCache, String msg) {
        }

        /** The visibility change; implementers override it under one of the names below. */
        @Deprecated
        default void onAdVisible(boolean visible) {
            // Each alias receives the same value in this fixed order, so an implementer overriding
            // several aliases gets several calls. Overriding onAdVisible itself stops all of
            // these.
            onAdClose(visible);
            onAdClosed(visible);
            onClosed(visible);
            onResult(visible);
            onStateChange(visible);
            onStateChanged(visible);
            onAdStateChanged(visible);
            onVisibilityChanged(visible);
            onVipChanged(visible);
        }

        /** Called by the ad service (AdProviderAdapter) when the ad closes (true) or failed (false). */
        default void onFinish(boolean visible) {
            // Goes through onAdVisible, so an override of onAdVisible or of any single alias
            // receives the result.
            onAdVisible(visible);
        }

        default void onAdClose(boolean visible) {
        }

        default void onAdClosed(boolean visible) {
        }

        default void onClosed(boolean visible) {
        }

        default void onResult(boolean visible) {
        }

        default void onStateChange(boolean visible) {
        }

        default void onStateChanged(boolean visible) {
        }

        default void onAdStateChanged(boolean visible) {
        }

        default void onVisibilityChanged(boolean visible) {
        }

        default void onVipChanged(boolean visible) {
        }
    }

    /**
     * Reward-video events: load response, video shown, skip, action-bar click and reward
     * verification.
     */
    interface RewardVideoCallback {

        default void onResponse(boolean isCache, String msg) {
        }

        default void onVideoShow(String msg) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

    }

    /**
     * Load outcome: on success the ad type, JSON data and activity name; on failure an error code.
     */
    interface AdLoadCallback {
        default void onLoaded(String adType, String jsonData, String activityName) {
        }
        default void onLoadFailed(int errorCode) {
        }
    }

    interface NativeAdListener extends AdDislikeCallback {
    }

    interface FeedAdListener extends AdShowCallback {
    }

    interface FeedListener extends AdShowCallback {
        /**
         * Restates the inherited empty default. The main-thread annotation is not repeated here.
         */
        default void onAdShow() {
        }
    }

    interface NativeFeedListener extends AdDislikeCallback {
        /**
         * Restates the inherited defaults for show and error, without the main-thread annotations.
         */
        default <T> void onAdShow(T ad) {
        }

        default void onError(int error, String msg) {
        }
    }
}
