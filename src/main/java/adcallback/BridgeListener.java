package adcallback;

import data.DataEvent;

/** What a web page asks of its host through AdBridge: show an ad, open a url, close, go back, refresh; and the reward answers
 * (onReward, which the bridges call, reaches onVideoClose, which the hosts write). */
public interface BridgeListener {
    void onShowAd(DataEvent event);

    void onDismiss();

    void onOpenUrl(String url);

    void onClose();

    void onBack();

    void onRefresh();

    void onVideoClose(String url, boolean isSkip);

    default void onReward(String message, boolean skipped) { onVideoClose(message, skipped); }

    default void onCancel() {}

    default void onClosed() {}
}
