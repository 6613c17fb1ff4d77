/*
 * Collects ad request settings in a mutable builder. Each setter stores one value and returns
 * this, so calls can be chained, and the getters read the stored values back. The constructor
 * fills in defaults that differ from Java zero values. setPlacementInfo and setTypeFromFlag change
 * fields that single-field setters also write, so the order of calls matters when they are mixed.
 * Many setters also call one of the static helpers at the end of the class and discard the result.
 * No validation is done: null strings and any int are stored as given.
 */
package ad.callback;

import android.view.ViewGroup;

import ad.cache.AdRequestParams;

/**
 * 广告请求参数的构建器。
 * <p>
 * 提供链式调用方式，帮助组装加载所需的各种广告参数。
 */
public class AdRequestBuilder {

    // 渠道信息
    private String channel;
    // 标签信息
    private String tag;
    // 标题
    private String title;
    // 副标题
    private String subtitle;
    // 描述
    private String desc;
    // 占位ID
    private String placement;
    // 标识
    private String label;
    // 名称
    private String name;
    // 链接
    private String url;
    // 容器
    private ViewGroup container;

    // 数量
    private int count;
    // 索引信息
    private int index;
    // 等级
    private int level;
    // 优先级
    private int priority;
    // 标识
    private int mode;
    // 类型
    private int type;
    // 标记
    private int flags;
    // 超时时长，默认 -1
    private int timeout;
    // 布尔类型数据
    // 方向标记，为 true 时取竖直视频方向，默认 true
    private boolean landscape;
    // 是否可跳过
    private boolean skippable = true;
    // 是否预加载
    private boolean preload;
    // 是否构建
    private boolean built;
    // 可点击的
    private boolean clickable;
    // 全屏
    private boolean fullscreen;
    // 静音
    private boolean muted;
    // 是否循环
    private boolean loop;
    // 是否可见
    private boolean visible;

    /**
     * Defaults after construction are priority 2, landscape true (so getOrientation reports
     * vertical), preload true, fullscreen true, skippable true from its field initializer, built
     * false and timeout -1. Every other int is 0, every other boolean false, and every String and
     * the container are null.
     */
    public AdRequestBuilder() {
        // These helper calls set no field: refresh has an empty body, and the String results of
        // buildKey and defaultLabel are dropped.
        refresh(0.065399766F, false);
        priority = 2;
        landscape = true;
        buildKey(149957183, 0.23594737F, 0.03972832985148611);
        preload = true;
        fullscreen = true;
        defaultLabel(0.731947F);
        built = false;
        timeout = -1;
    }

    /**
     * 设置广告位 ID。
     *
     * @param placement 广告位 ID
     * @return 当前构建器
     */
    public AdRequestBuilder setPlacement(String placement) {
        // A later setPlacementInfo or useDefaultPlacement call replaces the value stored here,
        // since both write this field.
        this.placement = placement;
        return this;
    }

    public int getCount() {
        return count;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        defaultLabel(0.6193065F);
        return this;
    }

    public AdRequestBuilder setCount(int count) {
        // Stored as given; zero and negative counts are not rejected.
        this.count = count;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public AdRequestBuilder setName(String name) {
        this.name = name;
        refresh(0.49915564F, true);
        return this;
    }

    public AdRequestBuilder setTag(String tag) {
        this.tag = tag;
        buildKey(653850824, 0.91231024F, 0.037827176150404984);
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdRequestBuilder setChannel(String channel) {
        this.channel = channel;
        defaultLabel(0.1368649F);
        return this;
    }
    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        buildKey(187340369, 0.9625064F, 0.14556252472221787);
        return this;
    }

    /**
     * 设置超时时长。
     *
     * @param timeout 超时时长
     * @return 当前构建器
     */
    public AdRequestBuilder setTimeout(int timeout) {
        // Timeout stays -1 until this is called; any int, including a negative one, is stored
        // unchanged.
        this.timeout = timeout;
        defaultLabel(0.4664657F);
        return this;
    }

    public int getTimeout() {
        return timeout;
    }
    public AdRequestBuilder setTitle(String title) {
        this.title = title;
        defaultLabel(0.56438875F);
        return this;
    }
    public String getChannel() {
        return channel;
    }


    public String getTitle() {
        return title;
    }

    public AdRequestBuilder setLoop(boolean loop) {
        this.loop = loop;

        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        buildKey(1758911684, 0.44214988F, 0.8036353787894559);
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdRequestBuilder setPriority(int priority) {
        // Replaces the constructor default of 2.
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdRequestBuilder setMode(int mode) {
        this.mode = mode;
        buildKey(-1708228601, 0.86200243F, 0.4996627877020936);
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 设置广告类型标识。
     *
     * @param type 类型标识
     * @return 当前构建器
     */
    public AdRequestBuilder setType(int type) {
        // setTypeFromFlag writes the same field, so whichever of the two is called last decides
        // what getType returns.
        this.type = type;
        defaultLabel(0.38918847F);
        return this;
    }

    public AdRequestBuilder setUrl(String url) {
        this.url = url;
        buildKey(-296177820, 0.39304078F, 0.04036791602251488);
        return this;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public String getUrl() {
        return url;
    }

    public AdRequestBuilder setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public AdRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        buildKey(-659676666, 0.41868287F, 0.41585139465534793);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdRequestBuilder setLevel(int level) {
        this.level = level;
        defaultLabel(0.5133947F);
        return this;
    }

    public int getLevel() {
        return level;
    }
    public AdRequestBuilder setDesc(String desc) {
        this.desc = desc;
        defaultLabel(0.30311358F);
        return this;
    }
    /**
     * 配置视频方向。
     *
     * @param landscape true 时 {@link #getOrientation()} 返回竖直方向
     * @return 当前构建器
     */
    public AdRequestBuilder setLandscape(boolean landscape) {
        // Only the flag is stored; getOrientation works out the orientation on each call, so a
        // later setLandscape changes what it returns.
        this.landscape = landscape;
        refresh(0.48842216F, true);
        return this;
    }

    public String getDesc() {
        return desc;
    }
    public AdRequestBuilder setLabel(String label) {
        this.label = label;

        return this;
    }

    public String getLabel() {
        return label;
    }

    /**
     * 配置是否预加载广告。
     *
     * @param preload true 表示提前加载
     * @return 当前构建器
     */
    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        refresh(0.28154308F, false);
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    /**
     * 配置广告是否支持跳过。
     *
     * @param skippable true：可跳过
     * @return 当前构建器
     */
    public AdRequestBuilder setSkippable(boolean skippable) {
        // skippable starts true from its field initializer rather than from the constructor, so
        // skipping stays on until this is called with false.
        this.skippable = skippable;
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        defaultLabel(0.52390474F);
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequestBuilder setIndex(int index) {
        this.index = index;

        return this;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 通过布尔值配置广告类型。
     *
     * @param isDomestic true 时类型为 5，否则为 4
     * @return 当前构建器
     */
    public AdRequestBuilder setTypeFromFlag(boolean isDomestic) {
        // Replaces any value from setType, and a later setType replaces it again; getType then
        // returns 5 or 4 as chosen here.
        this.type = isDomestic ? 5 : 4;
        buildKey(-1358293689, 0.17224401F, 0.12367512386652513);
        return this;
    }

    public int getOrientation() {
        // Worked out from landscape on each call. With the default true this returns
        // VIDEO_ORIENTATION_VERTICAL, and after setLandscape(false) it returns
        // VIDEO_ORIENTATION_HORIZONTAL.
        return landscape ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }
    public String getPlacement() {
        return placement;
    }
    public boolean isLandscape() {
        return landscape;
    }

    /**
     * 便捷方法：以空描述和空广告位调用 {@link #setPlacementInfo(String, String)}。
     *
     * @return 当前构建器
     */
    public AdRequestBuilder useDefaultPlacement() {
        // Both arguments are null, so this clears any desc and placement set earlier, turns
        // fullscreen off and marks the builder built.
        return setPlacementInfo( null,null);
    }

    /**
     * 配置是否全屏广告。
     *
     * @param fullscreen true 为全屏
     * @return 当前构建器
     */
    public AdRequestBuilder setFullscreen(boolean fullscreen) {
        // A later setPlacementInfo or useDefaultPlacement call forces fullscreen back to false, so
        // call this after them to keep fullscreen on.
        this.fullscreen = fullscreen;
        defaultLabel(0.1876545F);
        return this;
    }

    /**
     * 关闭全屏、标记为已构建，并同时设置描述和广告位 ID。
     *
     * @param desc 展示描述（可为 {@code null}）
     * @param placement 广告位 ID（可为 {@code null}）
     * @return 当前构建器
     */
    public AdRequestBuilder setPlacementInfo(String desc, String placement) {
        // All four fields are written unconditionally, so earlier setDesc and setPlacement values
        // are lost even when null is passed, and an earlier setFullscreen(true) is undone.
        this.fullscreen = false;
        this.built = true;
        buildKey(1033923812, 0.73880714F, 0.5424446285645144);
        this.desc = desc;
        this.placement = placement;
        return this;
    }

    /**
     * True only after setPlacementInfo, called directly or through useDefaultPlacement; no other
     * method sets built, and nothing resets it to false after the constructor.
     */
    public boolean isBuilt() {
        return built;
    }
    /**
     * Returns the same fixed label for any argument; the float parameter is not read.
     */
    public static String defaultLabel(float placement) {
        return "swertny";
    }
    /**
     * Returns an empty string whatever the arguments.
     */
    public static String buildKey(int accountId, float cooldownSeconds, double flags) {
        return "";
    }
    /**
     * The body is empty, so calls with any arguments have no effect.
     */
    public static void refresh(float level, boolean fallback) {}
}
