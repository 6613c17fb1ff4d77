/*
 * Holds an ad-configuration response as plain data objects. AdConfig2 extends BaseResponse and
 * wraps one AdConfigModel, which carries scalar settings, a template AppConfig, two UnitedEnable
 * groups and lists of PlatformBean, PositionBean and PriorityBean entries; each PositionBean nests
 * its own PriorityBean and an Originalities. Setters store the given value and most then call a
 * static helper of their own class whose result is not kept. Every such helper returns a fixed
 * value or has an empty body, so a setter changes only its own field. The JSON conversion hook
 * does not fill anything in.
 */
package ad.cache;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Its only own state is model. Five of the nested types are inner (non-static) classes:
 * AdConfigModel, PositionBean, Originalities, PriorityBean and UnitedEnable. Creating one
 * therefore needs an AdConfig2 instance, as in outer.new PositionBean(). PlatformBean is the one
 * static nested type.
 */
public class AdConfig2 extends BaseResponse{
    /**
     * No setter exists and jsonObjToJavaBean never assigns this field, so within this class it
     * keeps its default null; callers of getModel must handle null.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference itself, not a copy, so calling setters on the returned model
     * changes the state this response holds.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Static and independent of any instance, so it returns the same literal on every call, even
     * when no response object exists.
     */
    public static String getDefaultTag() {
        return "ohvvukpbu";
    }

    /**
     * All reference fields start as null, including the three lists, which are not created empty.
     * A caller iterating getPlatform() on a fresh model gets a NullPointerException.
     */
    public class AdConfigModel{
        private String aft;
        private String ft;
        /**
         * Only the map reference is stored, so later edits to the caller's map show through
         * getDimension; null is accepted.
         */
        private Map<String, String> dimension;
		/**
		 * Plain long with no unit check; it reads 0 until set.
		 */
		private long   register_time;
        private String channel;
		private int    appId;
		private int    day;
		/**
		 * Boxed Integer, so it can be null, and it is null until set. Writing int t =
		 * getAdPositionType() on an unset model throws NullPointerException during unboxing.
		 */
		private Integer adPositionType;
		/**
		 * Stored exactly as given; nothing checks that it is a well-formed hash or that it matches
		 * presetAdUrl.
		 */
		private String presetAdMd5;
		private String presetAdUrl;
        private String barrel;
		private String backupField;
        private String platform_str;
        private String csite;
        private String aid;
        private String ab_test_groups;
        private String activity_platform;
        /**
         * An int rather than a boolean, so any value is accepted and 0 is the default; the code
         * does not define which values count as on.
         */
        private int    isForceWaterfall;
        private String captchaUrl;
		private int    ritValue;
		private int    off;
		private int    turn;
		private int    switchTo;
		private int    adPopConfirm;
		private String ftSign;
		private int    adTurn;
        /**
         * This is a UnitedEnable object here, whereas PositionBean has an int field with the same
         * name; the two are unrelated types.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;

        /**
         * Default null; the setter keeps the caller's AppConfig reference.
         */
        private AppConfig template;
        /**
         * The three lists hold inner-class elements (except PlatformBean), so their elements are
         * tied to an AdConfig2 instance.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            // logEvent has an empty body, so after this call the assignment above is still the
            // setter's whole effect.
            logEvent("ryntqwrbrl", 0.3623807695388047, true);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            // getCacheKey ignores its arguments and the returned string is dropped; ft is left
            // exactly as passed.
            getCacheKey(-7866068112239305168L, 1229196306, false);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // The string from getSignature is discarded, and it does not read channel, so the
            // value stored here is unaffected.
            getSignature(-1061469370824222895L, 1251981751, "ptyr");
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            getSignature(-7228932140269041401L, 1346626444, "akfmi");
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which getAdPositionType then hands back unchanged.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            // computeTimeout returns a fixed double that is not kept; appId is stored without
            // range checks, so negative ids pass.
            computeTimeout(false, false, -369777268, -7432365179550354889L);
        }

        public int getDay() {
            return day;
        }

        /**
         * Any int, including zero or negative, is stored as given.
         */
        public void setDay(int day) {
            this.day = day;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            getCacheKey(-891151391838360748L, 1203282407, false);
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            logEvent("tahh", 0.588484915136774, false);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            logEvent("ylnrsk", 0.33992695034137854, false);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            logEvent("rfna", 0.42418341938323134, true);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // recordChange does nothing, so the order of these two statements does not matter.
            recordChange(0.4916174351346786, -1623384111, 74677840);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            getSignature(-5366162223276548706L, -2006220005, "fbawn");
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            recordChange(0.9882991575821588, -1486991836, 2141208577);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            logEvent("ioseh", 0.35966797039186404, true);
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            // The computeTimeout result is discarded; ritValue has no range enforced.
            computeTimeout(false, false, 1608030577, 8859693431335643551L);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            logEvent("vqjdyvbiu", 0.5339129283048226, false);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeTimeout(true, true, 1931435572, -413282097218078249L);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            recordChange(0.6749965668783596, -158393323, -1644872875);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            getSignature(-4449337088979469296L, -226455016, "lnsau");
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // getSignature reads no fields, so calling it after the assignment has no link to
            // adTurn.
            getSignature(-3440684425106226105L, 1513071092, "ohrvksg");
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            recordChange(0.4875481923809434, 220997082, 616885675);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the list reference without copying, and null is accepted. Adding to the caller's
         * list afterwards changes what getPlatform returns.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            computeTimeout(true, false, -1485703186, 2573416937847454490L);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            // As with platform, the caller's list is shared; the computeTimeout call does not
            // inspect it.
            computeTimeout(true, false, 1165728790, -8780079674196616878L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // Stores the UnitedEnable object by reference, so later changes to its enable flags
            // are visible through this model.
            recordChange(0.28020951559253604, -960136578, 1616397310);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            recordChange(0.8870339700900024, 134908073, -38635311);
        }

        /**
         * Ignores id, scope and enabled and returns one literal. For example, getCacheKey(1L, 2,
         * true) and getCacheKey(-7866068112239305168L, 1229196306, false) return equal strings.
         */
        public static String getCacheKey(long id, int scope, boolean enabled) {
            return "vuprdsqp";
        }

        /**
         * Empty body: the ratio and both codes are accepted and nothing is recorded or thrown.
         */
        public static void recordChange(double ratio, int code, int code2) {
        }

        /**
         * Returns the same double for every combination of flags, retries and millis.
         */
        public static double computeTimeout(boolean first, boolean second, int retries, long millis) {
            return 0.647976729162808;
        }

        /**
         * Empty body; name may be null without error because it is never dereferenced.
         */
        public static void logEvent(String name, double value, boolean flag) {
        }

        /**
         * Returns one constant string whatever nonce, version or salt is passed, so two different
         * salts produce the same result.
         */
        public static String getSignature(long nonce, int version, String salt) {
            return "mikvrdpp";
        }
    }

    /**
     * Static nested, so new AdConfig2.PlatformBean() works without an outer instance. Each ad
     * format is a String field paired with an int RenderType field, such as splash and
     * splashRenderType.
     */
    public static class PlatformBean {
        private String channel;
        private String splash;
        /**
         * RenderType fields are plain ints defaulting to 0; no set of allowed values is enforced.
         */
        private int    splashRenderType;
        private String feed;
        private int    feedRenderType;
        private String interaction;
        private int    interactionRenderType;
        private String interactionfull;
        private int    interactionfullRenderType;
        private String fullscreen;
        private int    fullscreenRenderType;
        private String banner;
        private int    bannerRenderType;
        private String reward;
        private int    rewardRenderType;
        private String id;
        private String appKey;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // getRenderKey returns a constant and the value is not used, so channel is stored as
            // passed.
            getRenderKey(false);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            getRenderKey(true);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            // needsRefresh returns false and its result is not tested, so no follow-up action
            // depends on this setter.
            needsRefresh();
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            getRenderKey(false);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            // The int stored here is not validated; the getRenderKey call cannot see it.
            getRenderKey(true);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            needsRefresh();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            getRenderKey(false);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            needsRefresh();
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            needsRefresh();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            // Whichever flag is passed, getRenderKey returns the same int, so true here and false
            // elsewhere behave alike.
            getRenderKey(true);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            getRenderKey(true);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            needsRefresh();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            needsRefresh();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            getRenderKey(false);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // appKey is kept as the given string, null included; needsRefresh does not check it.
            needsRefresh();
        }

        /**
         * The flag is ignored: getRenderKey(true) == getRenderKey(false) holds.
         */
        public static int getRenderKey(boolean flag) {
            return 1955192819;
        }

        /**
         * Returns false for every call because it has no inputs and no state to consult.
         */
        public static boolean needsRefresh() {
            return false;
        }
    }

    /**
     * Inner class, created as outer.new PositionBean(). Each source has a String id field and an
     * int RenderType field, plus type, cache, desc, the board fields and two nested objects.
     */
    public class  PositionBean{
        private int    ksRenderType;
        private int    csjRenderType;
        private int    gdtRenderType;
        private int    owRenderType;
        private int    officialRenderType;
        private String gdt;
        private String code;
        private String ks;
        private String csj;
        private String ow;
        private String official;
        private String csj_un;
        private String top_un;
        /**
         * An int flag here, unlike the UnitedEnable object of the same name on AdConfigModel;
         * default 0.
         */
        private int    csj_unEnable;
        private int    top_unEnable;
        private int    type;
        /**
         * Plain int with no bounds; 0 until set.
         */
        private int    cache;
        private String desc;
        private String dk;
        private String boardName;
        private String boardToken;
        /**
         * Same inner PriorityBean type used in AdConfigModel's priority list, held by reference
         * and null until set.
         */
        private PriorityBean priority2020;
        /**
         * Null until set; it holds the per-source int pairs kept in Originalities.
         */
        private Originalities originalities;

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            notifyUpdate(false);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            notifyUpdate(false);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            notifyUpdate(false);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // getRefreshKey ignores its seed, and the result is discarded.
            getRefreshKey(-327450473);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            getRefreshKey(-359600696);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            notifyUpdate(false);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            // notifyUpdate returns a string that is dropped; passing true instead of false changes
            // nothing.
            notifyUpdate(true);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            notifyUpdate(true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            notifyUpdate(false);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // Any int is stored as cache; the following call does not read it.
            getRefreshKey(56244840);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            getRefreshKey(-1379230092);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            getRefreshKey(915118611);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            notifyUpdate(false);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            notifyUpdate(false);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Keeps the caller's PriorityBean reference, so another PositionBean given the same
            // object shares its fields.
            notifyUpdate(true);
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // The Originalities object is stored by reference and null is accepted.
            getRefreshKey(-721445887);
        }

        /**
         * Returns the same int for every seed, as both -327450473 and 56244840 yield 1404432803.
         */
        public static int getRefreshKey(int seed) {
            return 1404432803;
        }

        /**
         * Returns the same string for true and false.
         */
        public static String notifyUpdate(boolean flag) {
            return "hgdrj";
        }
    }


    /**
     * Seven pairs of int fields, each a value plus a Style value: ow, ks, gdt, csj, dk, to and
     * official. All default to 0.
     */
    public class Originalities{
        private int ow;
        private int owStyle;
        private int ks;
        private int ksStyle;
        private int gdt;
        private int gdtStyle;
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int to;
        private int toStyle;
        private int official;
        private int officialStyle;

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // computeScore returns a fixed float and stores nothing, so ow remains the passed
            // value.
            computeScore("nvqypdqn", 0.3540590074499107);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            // getDefaultStyle's result is not written back: owStyle keeps the caller's value, not
            // the constant.
            getDefaultStyle();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            refreshStyle(0.9140654F, true, -1240113431);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            getDefaultStyle();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            refreshStyle(0.644646F, false, -1395952372);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            getDefaultStyle();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            getDefaultStyle();
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // refreshStyle returns false, but the setter does not test it and never undoes the
            // assignment.
            refreshStyle(0.00082713366F, false, -2035918924);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            refreshStyle(0.06155449F, false, 1885893338);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            getDefaultStyle();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        /**
         * Static with no inputs, so it returns one fixed int and cannot read or change any style
         * field.
         */
        public static int getDefaultStyle() {
            return -625616500;
        }

        /**
         * Returns false for any ratio, force flag or version.
         */
        public static boolean refreshStyle(float ratio, boolean force, int version) {
            return false;
        }

        /**
         * The result does not depend on key or weight; computeScore(null, 0) returns the same
         * float without throwing, since key is never used.
         */
        public static float computeScore(String key, double weight) {
            return 0.66001546F;
        }
    }


    /**
     * Inner class holding one int per source, a type, and a newPriority array. It appears both in
     * AdConfigModel's priority list and as PositionBean.priority2020.
     */
    public class  PriorityBean{
        private int type;
        private int csj;
        private int ks;
        private int gdt;
        private int official;
        private int dk;
        private int ow;
        private int to;
        /**
         * Null until set; both accessors pass the same array object around. After
         * getNewPriority()[0] = 5 the bean sees 5.
         */
        private int[] newPriority;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // isPriorityValid returns true and is not checked, so no value of csj is ever refused.
            isPriorityValid(0.58074296F, 0.618436000594264);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // resetPriority is static and cannot clear instance fields; ks keeps the value just
            // assigned.
            resetPriority();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            resetPriority();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // computeWeight returns a constant long that is dropped, so official is the only thing
            // changed.
            computeWeight(8805795964658092371L, false, -499632308, 0.20434460262860354);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            resetPriority();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            getPriorityRatio();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            isPriorityValid(0.75934917F, 0.5469316440971715);
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Stores the array without copying; null and zero-length arrays are accepted as they
            // are.
            this.newPriority = newPriority;
            getPriorityRatio();
        }

        /**
         * Returns true for every ratio and threshold, so it rejects nothing.
         */
        public static boolean isPriorityValid(float ratio, double threshold) {
            return true;
        }

        /**
         * Returns one fixed int and touches no fields.
         */
        public static int resetPriority() {
            return -1835070296;
        }

        /**
         * Ignores all four arguments and returns the same long.
         */
        public static long computeWeight(long timestamp, boolean flag, int level, double factor) {
            return 5237695194368722293L;
        }

        /**
         * Takes no inputs and returns the same float each time.
         */
        public static float getPriorityRatio() {
            return 0.40414506F;
        }
    }

    /**
     * Seven int enable fields plus a String splashBottomCode. The enable fields are ints
     * defaulting to 0, not booleans, so any value can be stored.
     */
    public class UnitedEnable{
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int splashEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int bannerEnable;
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // updateFlag returns a constant float that is not kept, so feedEnable holds exactly
            // the passed int.
            updateFlag(0.88224435F, -1022807688, -1789000256, true);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            updateFlag(0.830417F, -1139708188, 344467627, false);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            updateFlag(0.68553F, -357225585, 1912141006, true);
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            updateFlag(0.3625226F, -2136960907, 1469799305, false);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            updateFlag(0.052339077F, -63106329, 647069618, false);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            updateFlag(0.7359057F, -1392761361, -1299982881, true);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode accepts null; updateFlag does not look at it.
            updateFlag(0.7944921F, -1852052228, 803390407, false);
        }

        /**
         * Returns the same float for every value, seed, salt and flag.
         */
        public static float updateFlag(float value, int seed, int salt, boolean flag) {
            return 0.1966362F;
        }
    }

    /**
     * Does not read jsonObj and returns null for every input, including a null jsonObj, which
     * causes no exception. Callers must expect a null BaseResponse.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Returns one literal whatever timeMillis and count are, so repeated calls with different
     * times give equal labels.
     */
    public static String getLabel(long timeMillis, int count) {
        return "tvt";
    }

    /**
     * Returns a constant double; neither timeMillis nor ratio changes the result.
     */
    public static double getWeight(long timeMillis, float ratio) {
        return 0.6893544865698622;
    }
}
