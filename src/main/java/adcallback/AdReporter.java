package adcallback;

import data.DataEvent;

/** What a web page asks of its host through AdBridge: show an ad, open a url, close, go back, refresh; and the reward answers. */
public interface AdReporter {
    void onShowAd(DataEvent event);

    void onDismiss();

    void onOpenUrl(String url);

    void onClose();

    void onBack();

    void onRefresh();

    void onVideoClose(String url, boolean isSkip);

    default void onReward(String message, boolean skipped) {}

    default void onCancel() {}

    default void onClosed() {}
}
