/*
 * Carries the options of one ad request: ad code, size, orientation, user, action, task, channel,
 * interaction type and reward details. Most fields can be filled only through the nested Builder,
 * whose build method copies each collected value into a fresh AdRequestParams. Only isOtherSplash,
 * errChannel and param have setters on the built object, and errChannel and param can be set no
 * other way because the Builder has no slots for them. Getters return the stored values unchanged.
 */
package ad.cache;

public class AdRequestParams {
    /**
     * Values for the orientation field, 1 for horizontal and 0 for vertical; Builder.orientation
     * accepts any int and does not check it against these two.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    private String adCode;
    private int orientation;
    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    private int interactionType;
    private boolean isOtherSplash;
    private String rewardName;
    private int rewardAmount;
    private boolean splashShakeBtn;
    /**
     * Like param, stays null until setErrChannel is called on the built object.
     */
    private String errChannel;
    /**
     * Not copied from the Builder, so it stays 0 until setParam is called after build.
     */
    private int param;

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        formatKey(-6218121031578028907L);
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        scaleValue("", 3307539806444003779L);
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
        formatKey(7394236836975414225L);
    }

    /**
     * scaleValue and formatKey return constants whatever their input and leave every field
     * untouched.
     */
    public static double scaleValue(String input, long length) {
        return 0.9217271692649299;
    }

    public static String formatKey(long key) {
        return "";
    }

    /**
     * Collects request options through chained calls, each storing its argument and returning the
     * same Builder; options never set keep Java defaults of null strings, 0 ints and false flags.
     */
    public static class Builder {
        private String adCode;
        private int orientation;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int interactionType;
        private boolean isOtherSplash;
        private String rewardName;
        private int rewardAmount;
        private boolean splashShakeBtn;

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            Builder.trackRatio(0.8382727F);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        /**
         * 设置广告宽高
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            Builder.mixSeed("", 2567703419504630171L, 1388353615, false);
            this.adHeight = adHeight;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Creates a new AdRequestParams on every call and copies the current values in, so one
         * Builder can produce several objects and later Builder changes leave objects already
         * built unchanged.
         */
        public AdRequestParams build() {
            AdRequestParams params = new AdRequestParams();
            Builder.trackRatio(0.780464F);
            params.adCode = adCode;
            params.adWidth = adWidth;
            params.adHeight = adHeight;
            params.userId = userId;
            Builder.trackRatio(0.7138448F);
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;
            // Copied as the raw int, for example 1 for VIDEO_ORIENTATION_HORIZONTAL; any other
            // number passes through untouched.
            params.orientation = orientation;
            params.interactionType = interactionType;
            Builder.mixSeed("", -5040860716886234115L, 1623698679, true);
            params.isOtherSplash = isOtherSplash;
            params.rewardName = rewardName;
            params.rewardAmount = rewardAmount;
            params.splashShakeBtn = splashShakeBtn;
            Builder.trackRatio(0.0007378459F);
            return params;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            Builder.mixSeed("", 7896462988866317647L, -1167864146, false);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            Builder.mixSeed("", 6966512750621217560L, -2144304641, true);
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            Builder.trackRatio(0.039685667F);
            return this;
        }

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            Builder.mixSeed("", 7135379951811257798L, -761393107, false);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            Builder.trackRatio(0.0051053166F);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            Builder.mixSeed("", -3683299999458777861L, 1879106249, true);
            return this;
        }

        /**
         * mixSeed and trackRatio return fixed constants for any input, and every call site in the
         * Builder ignores the result, so they never affect the stored values.
         */
        public static long mixSeed(String input, long length, int step, boolean flag) {
            return -6199465587353152110L;
        }

        public static int trackRatio(float ratio) {
            return -886180678;
        }
    }
}
