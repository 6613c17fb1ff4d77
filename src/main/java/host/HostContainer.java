package host;

import android.app.Activity;

/**
 * A page that hosts the web bridges (the browser activities and the web fragment). The bridges reach their page through it;
 * each host answers the calls it has and leaves the others at these no-ops. The bridges' notifyRewardDone and reportPair
 * reach the names the hosts write them under (onPageReady, onNeedsReload or onVisible; sendJsEvent).
 */
public interface HostContainer {
    Activity getActivity();

    default Activity getCurrentActivity() { return getActivity(); }
    default void notifyRewardDone() { onPageReady(); onNeedsReload(); onVisible(); }
    default void reportPair(String key, String value) { sendJsEvent(key, value); }
    default void reportEmpty() {}
    default void reportStatus(boolean status, String message) {}
    default void reportDefault() {}
    default void reportDefaultState() {}
    default void reportResult(String eventType, int code) {}
    default void onLoadError(String error, int code) {}
    default void handleAdConfig(int mode, String json) {}
    default void handleVideoAdAction(int adAction, String adRawJson) {}
    default void onJsMessage(int flag, String json) {}
    default void onPageReady() {}
    default void notifyPageReady() {}
    default void onVisible() {}
    default void onNeedsReload() {}
    default void onPageConfigReceived(String json) {}
    default void applyConfigJson(String json) {}
    default void sendJsEvent(String eventName, String data) {}
    default void setStatusBar(boolean visible, String colors) {}
    default void evaluateJs(String action, int delay) {}
    default void onEvent(String event) {}
}
