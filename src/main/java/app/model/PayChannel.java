package app.model;

/**
 * A pay channel offered by the app server: the platform it serves and the channel code sent with
 * an order.
 */
public class PayChannel {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
