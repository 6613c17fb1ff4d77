/*
 * Holds the app's feature settings for splash, interstitial, red-packet, withdraw, sign-in and
 * calendar behaviour, each as a private field with a default and a plain getter and setter. Values
 * change only through the setters, which store the argument as given with no range or null check.
 * Most setters also call getMarker or getSamplingRate and ignore what they return. No field is
 * derived from another, so any rule linking settings, such as a count with its interval, has to be
 * kept by the caller.
 */
package app.config;


import codec.StringDecoder;
/**
 * The field initializers are the only defaults. Fields without one start as false, 0, 0L or null,
 * which covers the two newcomer ad codes, the user label anchor, the float entrance, the calendar
 * deep link, the expiry time and the battery upload interval.
 */
public class AdConfig2 {
    //是否开启模块开屏
    private boolean openModuleSplash = true;
    //拉起个数
    private int pullUpNumber = 10;
    //拉起间隔
    private int pullUpInterval = 1800;
    //是否展示红包浮标
    private boolean showFloatPacket = false;
    //开屏后是否显示插屏
    private boolean showInteractionAfterSplash = false;
    //对话框关闭后是否显示插屏
    private boolean showInteractionAfterDialogClose = false;
    //加速间隔
    private int speedUpInterval = 240;
    //电量状态上报间隔
    private int intervalUploadBatteryStatus;
    //开关
    private boolean onSwitch = false;
    /**
     * Starts false and is read and written only through isResNotice and setResNotice.
     */
    private boolean resNotice = false;
    //新人广告代码
    private String newcomerAdCode;
    //新人全部广告代码
    private String newcomerAllAdCode;
    //是否走新手引导
    private boolean isGuide;
    //签到后是否隐藏广点通插屏
    private boolean gdtHideInteractionAfterSigning;
    //用户标签锚点
    private String userLabelAnchor;
    //第二次开屏时间
    private int splash2Time = 30;
    //是否打开第二次开屏广告
    private boolean openSplash2;
    //最多发红包次数
    private int maxPacketTimes = 3;
    //签到后是否隐藏插屏
    private boolean hideInteractionAfterSigning;
    //悬浮入口
    private String floatEntrance;
    //是否支持写入日历
    private boolean supportWriteCalendar;
    /**
     * Starts false, and only setHasWalkNotice changes it.
     */
    private boolean hasWalkNotice;
    //日历唤起深度链接
    private String calendarDeeplink;
    //到期时间
    private long expiredAt;
    //是否使用原生提现
    private boolean isNativeWithdraw = true;
    //签到后是否隐藏插屏（新）
    private boolean hideInteractionAfterSigningNew = true;
    //是否以全屏代替展示
    private boolean showFullScreenInstead = true;
    //是否自动弹出提现对话框
    private boolean autoShowWithdrawDialog = true;
    //次日是否自动播放视频
    private boolean autoPlayVideoTheNextDay = false;
    //fragment的packAdCode
    private String fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    //是否支持自动签到
    private boolean isSupportAutoSign = true;
    //视频出现间隔
    private String occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
    //轮播结束后是否展示广告
    private boolean carouseEndsShowingAd = false;
    //是否显示收红包提示
    private boolean isShowReceivePacketTips = true;
    //收红包提示间隔
    private int receivePacketTipsInterval = 120;
    //是否关闭任务完成提示
    private boolean closeMissionCompleted = false;
    //是否激励视频
    private boolean isRewardVideo = true;
    //是否新人奖励翻倍
    private boolean isDoubleNewcomerReward = true;
    //奖励开屏延迟时间
    private int rewardSplashDelayTime = 3;
    //是否开启角色
    private boolean isOpenCharacter = false;

    /**
     * Returns null until the setter is called, because the field has no initializer.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    /**
     * Returns 0 until set. This class attaches no unit or clock to the value.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Returns null until setFloatEntrance stores a value.
     */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * The default comes from the StringDecoder call in the field initializer, which runs once for
     * each new instance.
     */
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Returns 0 unless set, since the field has no initializer.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Defaults to 3. The setter stores any int, including zero or a negative count.
     */
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    /**
     * Returns null until setNewcomerAdCode is called.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    /**
     * Returns null until setNewcomerAllAdCode is called.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    /**
     * Like fragmentPackAdCode, the default is decoded once per instance when the field is
     * initialized.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Defaults to 1800 and is kept separate from pullUpNumber, with no check between the two.
     */
    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Defaults to 10.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Defaults to 120, whether or not isShowReceivePacketTips is true.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Defaults to 3.
     */
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Defaults to 240.
     */
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    /**
     * Defaults to 30, while the flag isOpenSplash2 defaults to false. The two are read separately.
     */
    public int getSplash2Time() {
        return splash2Time;
    }

    /**
     * The field is declared near the end of the class, after its setter, and starts at 0.
     * Declaration order has no effect on instance access.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Returns null until set.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * The getter keeps the field's own name and the setter is setGuide. Both use the same field,
     * which starts false.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Defaults to true.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Defaults to true.
     */
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    /**
     * Stores the flag, then calls getMarker with a fixed float. The returned string is ignored and
     * no other field changes.
     */
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        getMarker(0.49132347F);
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        getMarker(0.4047838F);
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        // The value from getSamplingRate is ignored, so the call has no effect on the stored flag.
        getSamplingRate();
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        getSamplingRate();
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        getSamplingRate();
    }

    /**
     * Accepts any long, including zero or a negative value.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        getSamplingRate();
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    /**
     * Passing null replaces the decoded default with null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        getSamplingRate();
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        getMarker(0.35626227F);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        getMarker(0.99828887F);
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        getMarker(0.6105737F);
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        getMarker(0.08635974F);
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        getSamplingRate();
    }

    /**
     * Stored with no bound, so setMaxPacketTimes(0) leaves a count of 0.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        getMarker(0.3837902F);
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        getSamplingRate();
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        getMarker(0.9454247F);
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        getSamplingRate();
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        getSamplingRate();
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        getMarker(0.42749947F);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        getSamplingRate();
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        getSamplingRate();
    }

    /**
     * Stored without looking at pullUpNumber, so the two can be changed one at a time.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    /**
     * Stored even when tips are turned off through setShowReceivePacketTips.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        getMarker(0.31087363F);
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        getSamplingRate();
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        getSamplingRate();
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        getMarker(0.06658554F);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        getMarker(0.16140574F);
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        getMarker(0.7467413F);
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        getSamplingRate();
    }

    /**
     * Once set, the value replaces the implicit 0 default.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        getMarker(0.20895147F);
    }

    //tab点击间隔
    private int tabClickInterval;

    /**
     * Returns the same literal for any argument. Setters that call it discard the result.
     */
    public static String getMarker(float outcome) {
        return "madp";
    }

    /**
     * Returns a constant, which the calling setters discard.
     */
    public static double getSamplingRate() {
        return 0.9551659772071526;
    }
}
