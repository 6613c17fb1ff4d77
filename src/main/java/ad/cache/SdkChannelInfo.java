package ad.cache;

/**
 * Ad codes that a distribution channel's own SDK hands down (splash and reward).
 */
public class SdkChannelInfo {
    private final String splash;
    private final String reward;

    public SdkChannelInfo(String splash, String reward) {
        this.splash = splash;
        this.reward = reward;
    }

    public String getSplash() {
        return splash;
    }

    public String getReward() {
        return reward;
    }
}
