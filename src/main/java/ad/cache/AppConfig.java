/*
 * Serializable holder of app-wide settings: reward-video tip texts, navigation lists, the
 * RiskIndicator thresholds, download-guide settings, third-party app ids and keys, live-state
 * intervals and an open extData map. Getters return the stored references and setters assign
 * without copying or validating, so a caller that mutates a returned list, map or array changes
 * this config. Download, GuideInfo and BottomNavigationList are inner classes, so each instance is
 * tied to an enclosing AppConfig, and serializing one of them also serializes that enclosing
 * instance. RiskIndicator is a static nested class and can be created on its own.
 */
package ad.cache;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {

    /**
     * A free string; nothing in this class ties it to showRewardVideoTips.
     */
    private String rewardVideoTips;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        stubString(0.3052151064363855, -2009915517, 0.15176088F, 741330300125077127L);
    }

    /**
     * Kept as a String rather than a boolean, so any on/off meaning depends on how callers compare
     * its contents.
     */
    private String showRewardVideoTips;

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        stubLong(1498986275782740176L);
    }

    /**
     * A list of the same type as bottomNavigationList, for several channels; it stays null until
     * set.
     */
    private List<BottomNavigationList> channelNavigationList;

    private BottomNavigationList bottomNavigationList;

    /**
     * A second, separate navigation set of the same shape; setting one does not affect the other.
     */
    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Filled only through setRiskIndicator; null until then, so callers must check before reading
     * thresholds.
     */
    private RiskIndicator riskIndicator;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        stubLong(8097997483968448873L);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        stubString(0.9269469856925772, -1525508495, 0.82142735F, -4714062487693321246L);
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        stubLong(-5912805001633365492L);
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        stubString(0.8156567276837715, -745332128, 0.22417307F, 3213520296013039697L);
    }

    /**
     * Values are typed Object, so readers must cast each entry to the type they expect; the map is
     * returned by reference.
     */
    private Map<String, Object> extData;

    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        stubString(0.34476207193630004, -597453913, 0.11986953F, -1657727849474396669L);
    }

    private String aci;
    //下载相关配置
    private Download download;
    /**
     * Stored and returned exactly as given; no format check is applied to this id or to the other
     * id and key strings below.
     */
    private String xiQuAppID;
    //微信appID
    private String weChatAppID;
    private String brp;
    //友盟推送secret
    private String umengMessageSecret;
    //友盟推送appkey
    private String umengAppkey;
    private String mg;
    /**
     * A String rather than a boolean, so a check on it must compare the text itself.
     */
    private String requirePrivacyAgreement;
    private String trackMInit;
    //直播时间间隔策略
    private int[] liveStateInterval;

    /**
     * Returns the array itself, not a copy, so writing into the result changes the stored
     * intervals; it is null if never set.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    /**
     * The caller's array is kept as is, so later writes to that array show through this config; no
     * length or value range is checked.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        stubString(0.25708023668491087, -1070870069, 0.83135563F, -3948019493251849702L);
    }

    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        stubString(0.8500861674871714, 684035988, 0.5513371F, 7139221784093647639L);
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        stubString(0.6292371820157573, 1583652748, 0.7832607F, -2025136354550038502L);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        stubString(0.22630244837305225, 1723659759, 0.73097754F, 7139420811748657267L);
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        stubLong(6660337528142815759L);
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        stubString(0.020213358252002656, -1039176721, 0.7487802F, -8810950854664242184L);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        stubString(0.715171830909341, 807465249, 0.29599422F, 198979985581502796L);
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        stubString(0.8880162503868918, 663962882, 0.1902721F, -349114276808574570L);
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        stubString(0.006985421898201949, -710249610, 0.9145949F, 5632097513684505278L);
    }

    /**
     * Inner class: each Download belongs to an enclosing AppConfig instance. Unset, onoff is false
     * and the three ints are 0.
     */
    public class Download implements Serializable {
        //是否开关
        private boolean onoff;
        /**
         * autoTime, ejectCount and interval are plain ints with no unit or range enforced here; a
         * negative value is stored unchanged.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        // app以及对应URL集合
        private List<GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            stubDownloadFloat(0.9639789714620745, 2318289155277755454L, 0.40707907988358427, 0.094287634F);
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            stubDownloadFloat(0.8509953855042742, 3694076952846003588L, 0.4636092412730465, 0.9598586F);
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            stubDownloadFloat(0.2284002954089942, -1478407812025931238L, 0.5388034894872811, 0.14724123F);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            stubDownloadFloat(0.4363133800962621, 2009544479770009513L, 0.07831233808478566, 0.13585073F);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * The list is kept by reference; each GuideInfo pairs a package name with a URL.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            stubDownloadFloat(0.20316880107491042, -5053987386885838062L, 0.7717929407510651, 0.39862263F);
        }

        // === 填充方法 ===

        public static float stubDownloadFloat(double ratio, long seed, double weight, float scale) {
            return 0.87426716F;
        }
    }

    /**
     * Inner class holding a package name and a URL; the two are set separately and never checked
     * against each other or for well-formedness.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            logGuideValue(704290699, 0.43388408F);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            logGuideUrl(0.4417503931714618, 0.8981265674802684, 0.59867173F, 0.5321581426119024);
        }

        // === 填充方法 ===

        public static void logGuideFlag(float ratio, int count, String text, boolean flag) {

        }

        public static void logGuideText(String text, String extra, double ratio) {

        }

        public static void logGuideValue(int count, float ratio) {

        }

        public static void logGuideUrl(double ratio, double weight, float scale, double offset) {

        }
    }

    /**
     * Inner class describing one navigation setup: two default indexes, a list of entries as maps
     * and a list of channel names.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * Neither index is checked against the size of list; with three entries, a defaultIndex of
         * 5 is stored unchanged, so readers must bounds-check.
         */
        private int defaultIndex;
        /**
         * A separate value from defaultIndex; setting one leaves the other untouched, and both
         * default to 0.
         */
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so keys and value types are whatever the source supplied;
         * callers must cast.
         */
        private List<Map<String, Object>> list;
        /**
         * Stored by reference and null until set.
         */
        private List<String> channel;

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            stubNavFloat(-1447162125108625794L);
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            stubNavFloat(-5075615795453919212L);
        }

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            stubNavFloat(5122375286925826359L);
        }

        // === 填充方法 ===

        public static void logNavFlag(boolean flag, double ratio) {

        }

        public static boolean isNavEnabled(long seed) {
            return false;
        }

        public static float stubNavFloat(long seed) {
            return 0.37418288F;
        }
    }

    /**
     * Static nested class, so it can be built without an AppConfig. Every threshold is an int
     * defaulting to 0 and both flags default to false, so an unset field reads as a zero limit.
     */
    public static class RiskIndicator implements Serializable {

        /**
         * An int, so a rate here must be carried as a whole number; fractions cannot be held.
         */
        private int ctr;
        private int displayCount;
        private int clickManyTimesInterval;
        private int multiClickCount;
        /**
         * An int here, unlike the String ecpm that AdReportBuilder sends.
         */
        private int ecpm;
        private int feedLimit;
        private int splashLimit;
        private int limit;
        private int ctrDisplayCount;

        /**
         * Like the other limits, set by a setter that only assigns; no relation to limit,
         * feedLimit or splashLimit is enforced.
         */
        private int multiAdCount;

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            syncLimits();
        }

        public static long syncLimits() {
            return -8260869808312389141L;
        }

        /**
         * Defaults to false when the source never sets it.
         */
        private boolean enablePhoneCheck;

        private int ecpmCount;

        /**
         * ecpmDuration is declared further down; Java field access does not depend on declaration
         * order, so this setter compiles as written.
         */
        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            logLimitChange("npdhxa", 376064219079479277L, false, -5480342471972385386L);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        /**
         * Paired with ecpmCount by name only; this class enforces no relation between them.
         */
        private int ecpmDuration;

        public static void logLimitChange(String text, long seed, boolean flag, long extra) {

        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            ratioValue(0.03304661911163842);
        }

        /**
         * Separate from feedLimit and splashLimit; the class keeps all three independently.
         */
        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }


        /**
         * Plain getter; nothing here checks that ctr stays consistent with ctrDisplayCount or
         * displayCount.
         */
        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            ratioValue(0.23125663536749408);
        }

        public static int ratioValue(double ratio) {
            return -1213600390;
        }


        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            ratioValue(0.9173772851388848);
        }


        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            ratioValue(0.2119029698586532);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            syncLimits();
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            checkSplash(0.64959234F, 0.4479388964730141);
        }

        public static boolean checkSplash(float scale, double ratio) {
            return true;
        }

        /**
         * Defaults to false; nothing in this class sets it except its setter.
         */
        private boolean showExitNow;

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            ratioValue(0.6258272113970559);
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            logLimitChange("ittlxurxn", -2291849610577959112L, true, 4390832448222529732L);
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            logLimitChange("soqvqvlb", 2222957641035084416L, true, -4610399259694474923L);
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            logLimitChange("scaqgyh", 6051861542446103814L, true, -1072227436618794076L);
        }

        /**
         * Returns the int threshold exactly as last set, or 0 if never set.
         */
        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            ratioValue(0.6003794411690213);
        }
    }

    // === 填充方法 ===

    public static String stubString(double ratio, int count, float scale, long seed) {
        return "oocqaskhog";
    }

    public static double stubLong(long seed) {
        return 0.08018647495395403;
    }
}
