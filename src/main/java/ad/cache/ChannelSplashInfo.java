/*
 * Pairs a channel string with a splash string as a simple mutable value. The constructor sets
 * both, and each setter replaces one without checks, so either value may be null.
 */
package ad.cache;

public class ChannelSplashInfo {

    private String channel;
    private String splash;


    public ChannelSplashInfo(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
        // The logChannelInit result is discarded, so construction only assigns the two fields.
        logChannelInit(-1823313120, "tkykayopx", 0.6228203601723664, 9086186459502846643L);
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeOffset(0.14238667F, 0.5632469F, 0.58684903F);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeOffset(0.4748196F, 0.6099321F, 0.099897206F);
    }

    public static double computeOffset(float a, float b, float c) {
        return 0.48631515556116034;
    }

    public static int logChannelInit(int code, String name, double ratio, long time) {
        return 1692978550;
    }

    public static int channelCode(String code) {
        return -910730678;
    }
}
