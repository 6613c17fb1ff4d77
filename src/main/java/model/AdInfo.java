package model;

import android.os.SystemClock;

import java.util.List;

/**
 * The popup data of SplashAdManager, the app server's reply read with Gson (JSON keys = field names): which scheduled
 * popup is due (red packet, newcomer reward, sign-in page) and when, what each one shows, and the seven-day sign-in
 * state. Each page reads it under its own names.
 */
public class AdInfo {
    // Scheduling (SplashAdManager)
    public String sourceTag;
    /** A sign-in page is due. */
    public boolean hasAd;
    public boolean feedPending;
    public boolean retryable;
    public boolean preloadNeeded;
    public int adCount;
    /** The sign-in day reached; below 7 another page follows tomorrow. */
    public int stage;
    public int expireSeconds;
    /** The ad type of the reward video shown over the red packet. */
    public int rewardInfo;
    private boolean newcomer;
    private boolean redPacket;
    private boolean autoRefresh;
    private int delaySeconds;
    private long requestedAt;

    // Newcomer reward and red packet
    public boolean valid;
    public int amount;
    public int rewardAmount;
    public boolean showClose;
    public boolean countdownEnabled;
    private int countdownSeconds;
    public boolean adPreload;
    public boolean enabled;
    public boolean forceShow;
    public int rewardType;
    public boolean rewardFlag;
    public boolean flag;

    // Sign-in (SignInActivity and its pages)
    public List<Integer> dayRewards;
    public List<Integer> dayCoins;
    public int dayCount;
    public int currentDay;
    public int adType;
    public int coinId;
    public int defaultAdPosition;
    public int positionId;
    public int adTypeId;
    public int requestType;
    public boolean rewardOnAdShow;
    public boolean isLoaded;
    public boolean videoEnabled;
    public boolean adRequired;
    public int remainingAds;
    public int rewardCoins;
    public int todayReward;
    /** Seconds until today's sign-in opens, as of the reply. */
    public int remainingSeconds;
    public int countdown;
    private boolean vip;
    private boolean fallback;
    private boolean rewardVerified;

    /** Notes when the reply arrived, so that the waiting time counts down from then. */
    public void markRequested() {
        requestedAt = SystemClock.elapsedRealtime();
    }

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean isRedPacket() {
        return redPacket;
    }

    public boolean needAutoRefresh() {
        return autoRefresh;
    }

    public int getDelaySeconds() {
        return delaySeconds;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isFallback() {
        return fallback;
    }

    public boolean isRewardVerified() {
        return rewardVerified;
    }

    public int getAdType() {
        return adType;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean skipVideo() {
        return !videoEnabled;
    }

    public boolean canSkipAd() {
        return !videoEnabled;
    }

    public long getRemainingSeconds() {
        long passed = requestedAt > 0 ? (SystemClock.elapsedRealtime() - requestedAt) / 1000 : 0;
        return Math.max(0, remainingSeconds - passed);
    }

    public boolean isAvailable() {
        return rewardCoins > 0 && getRemainingSeconds() <= 0;
    }

    public boolean isCheckInAvailable() {
        return todayReward > 0 && countdown <= 0;
    }
}
