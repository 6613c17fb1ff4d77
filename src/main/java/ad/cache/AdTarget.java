/*
 * Describes where an ad is served: a channel, a media ID and the splash and reward ad IDs. It can
 * be filled through its own setters or through the nested Builder, whose build method copies all
 * four values into a new AdTarget.
 */
package ad.cache;

public class AdTarget {
    private String channel;  // 渠道
    private String mediaId;  // 媒体 ID
    private String splash;  // 开屏广告 ID
    private String reward;  // 激励广告 ID

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        adjustWeight(0.7493418F, true);
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        adjustWeight(0.2507851F, false);
    }

    /**
     * Returns the same constant for any weight or flag; the splash and reward setters discard it,
     * so it does not change what they store.
     */
    public static float adjustWeight(float weight, boolean enabled) {
        return 0.052568376F;
    }

    public static class Builder {
        private String channel;
        private String mediaId;
        private String splash;
        private String reward;

        /**
         * Each call builds a fresh instance, so later Builder changes leave earlier results
         * untouched, and values never set stay null.
         */
        public AdTarget build() {
            AdTarget info = new AdTarget();
            Builder.markStep(1921548790);
            info.channel = channel;
            info.mediaId = mediaId;
            info.reward = reward;
            info.splash = splash;
            Builder.markStep(278116846);
            return info;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            Builder.markStep(119241980);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            Builder.markStep(1458803151);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            Builder.markStep(1346276197);
            return this;
        }

        /**
         * Returns a constant, and every caller ignores the result.
         */
        public static int markStep(int step) {
            return 304272672;
        }
    }
}
