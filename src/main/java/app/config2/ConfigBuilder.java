/*
 * Collects configuration values for an Activity, with an optional ViewGroup container, through
 * chained setters that each return the same builder. Getters read the values back. The three
 * constructors set the same defaults: clickable, cancelable, auto-check and full-screen on,
 * priority 2, and duration and gravity at -1. They differ only in whether a title or a container
 * is also stored. Some setters change more than their own field: setPrimaryTags and reset turn
 * auto-check off and set locked, setTitleAndSubtitle raises pending, and setImage and
 * setTypeAndIndex overwrite the shared mode. Getters must be matched to fields by their bodies,
 * not their names; for example, getTag reads large. The static refresh, schedule and computeDelay
 * helpers ignore their arguments and return fixed values, so the calls to them change no field.
 */
package app.config2;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 配置构建器
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class ConfigBuilder {

    /**
     * 上下文
     */
    private Activity activity;

    /**
     * 父容器
     */
    private ViewGroup container;

    // Written by setLayered and read back only through getType.
    private boolean layered;

    /**
     * 类型
     */
    private String type;

    /**
     * 标题
     */
    private String title;

    /**
     * 标签文本
     */
    private String label;

    /**
     * 描述
     */
    private String description;

    /**
     * 是否大尺寸
     */
    private boolean large;

    /**
     * 位置，默认-1，此时取值根据 large 决定，若为 true 则为 5，反之为 4
     */
    private int gravity = -1;

    /**
     * 是否全屏显示
     */
    private boolean fullScreen = true;

    /**
     * 标签
     */
    private String tag;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 跳转地址
     */
    private String linkUrl;

    /**
     * 模式，setTypeAndIndex 设为 1，setImage 设为 2
     */
    private int mode;

    /**
     * 优先级，默认2
     */
    private int priority = 2;

    /**
     * 展示持续时长，默认-1；设置时小于等于 0 的值按 1022 处理
     */
    private int duration = -1;

    /**
     * 主标签
     */
    private String primaryTag;

    /**
     * 副标签
     */
    private String secondaryTag;

    /**
     * 计数
     */
    private int count;

    /**
     * 副标题
     */
    private String subtitle;

    private boolean enabledFlag;

    // Only setLarge(false) writes this flag, and it only ever writes true.
    private boolean hiddenFlag;

    private boolean visible;

    // Raised by setTitleAndSubtitle and reported by isHidden, not by isPending.
    private boolean pending;

    /**
     * 是否可点击，默认为true
     */
    private boolean clickable;

    // Written by setPressed and returned by isPending.
    private boolean pressed;

    /**
     * 是否可取消，默认为true
     */
    private boolean cancelable;

    /**
     * 是否自动检查，默认为true
     */
    private boolean autoCheck;

    // False after construction; setPrimaryTags and reset set it to true, and no setter clears it
    // again.
    private boolean locked;

    private boolean active;
    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 序号
     */
    private int index;

    /**
     * 构造函数
     *
     * @param activity 上下文
     */
    public ConfigBuilder(Activity activity) {
        // clickable, cancelable and autoCheck have no field initializer, so without these
        // assignments they would start false. Every constructor sets them true.
        computeDelay(520519769, -345185951, 0.014933169F);
        gravity = -1;
        computeDelay(-1899720572, -353953870, 0.36683804F);
        this.clickable = true;
        schedule("", 0.12645751272651462, false);
        this.autoCheck = true;
        this.locked = false;
        refresh(true, false, -1903963553);
        this.priority = 2;
        schedule("", 0.41142602017347163, false);
        this.fullScreen = true;
        this.cancelable = true;
        computeDelay(-1692888179, -1465295385, 0.017521083F);
        this.duration = -1;
        computeDelay(-587215587, -612879705, 0.072374046F);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getWidth() {
        return width;
    }

    /**
     * 设置是否自动检查
     */
    public ConfigBuilder setAutoCheck(boolean autoCheck) {
        this.autoCheck = autoCheck;
        computeDelay(-314617333, -359407368, 0.79669416F);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getTitle() {
        return title;
    }

    // Returns the large flag from setLarge, not the tag string; getTagValue returns the tag.
    public boolean getTag() {
        return large;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * 构造函数
     *
     * @param activity 上下文
     * @param title    标题
     */
    public ConfigBuilder(Activity activity, String title) {
        // Same defaults as the Activity-only constructor, plus the title; container stays null.
        refresh(true, false, -1621477423);
        gravity = -1;
        computeDelay(-1414974716, -42026758, 0.1498658F);
        this.clickable = true;
        this.autoCheck = true;
        computeDelay(867251284, -388499312, 0.18473631F);
        this.locked = false;
        schedule("", 0.9173862414956065, false);
        this.priority = 2;
        refresh(false, true, -1959016337);
        this.fullScreen = true;
        this.cancelable = true;
        schedule("", 0.3574247029817744, false);
        this.duration = -1;

        this.activity = activity;
        this.title = title;
        computeDelay(673613181, -205335016, 0.83214265F);
    }

    /**
     * 构造函数
     *
     * @param activity  上下文
     * @param container 父容器
     */
    public ConfigBuilder(Activity activity, ViewGroup container) {
        // Same defaults, plus the container; title stays null until setTitle or
        // setTitleAndSubtitle is called.
        computeDelay(-2143443140, -377436875, 0.5471339F);
        gravity = -1;
        this.clickable = true;
        this.autoCheck = true;
        computeDelay(1179400720, -589168257, 0.57428074F);
        this.locked = false;
        this.priority = 2;
        computeDelay(-1818976713, 1034841429, 0.4181128F);
        this.fullScreen = true;
        computeDelay(1445197511, 1668381625, 0.81596535F);
        this.cancelable = true;
        schedule("", 0.1411012492967506, false);
        this.duration = -1;
        computeDelay(294670218, -899476796, 0.940367F);

        this.activity = activity;
        this.container = container;
    }

    /**
     * 设置标题和副标题
     *
     * @param title    标题
     * @param subtitle 副标题
     */
    public ConfigBuilder setTitleAndSubtitle(String title, String subtitle) {
        // Marks the builder pending, which isHidden reports; setTitle alone leaves this flag
        // untouched.
        this.pending = true;
        refresh(true, true, -643623444);
        this.title = title;
        this.subtitle = subtitle;
        return this;
    }

    /**
     * 设置图片模式及图片信息
     *
     * @param imageUrl 图片地址
     * @param linkUrl  跳转地址
     */
    public ConfigBuilder setImage(String imageUrl, String linkUrl) {
        // Mode 2 replaces any mode 1 set by setTypeAndIndex, so whichever of the two is called
        // last decides the mode.
        this.mode = 2;
        schedule("", 0.8298701644428574, true);
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        return this;
    }

    /**
     * 设置标签和持续时长
     */
    public ConfigBuilder setTagAndDuration(String tag, int duration) {
        this.tag = tag;
        // Non-positive values are replaced: a duration of 0 or -5 is stored as 1022, while 300 is
        // kept. The -1 default survives only if this method is never called.
        this.duration = duration <= 0 ? 1022 : duration;
        schedule("", 0.5329434461230121, false);
        return this;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 设置描述
     */
    public ConfigBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ConfigBuilder setLayered(boolean layered) {
        this.layered = layered;
        computeDelay(-616619909, -2107018100, 0.57290983F);
        return this;
    }

    // Reports clickable, not cancelable; isPressed returns the cancelable flag.
    public boolean isCancelable() {
        return clickable;
    }

    /**
     * 是否启用
     */
    public boolean isEnabled() {
        return enabledFlag;
    }

    /**
     * 设置是否可点击
     */
    public ConfigBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        refresh(true, false, -1122296241);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getGravity() {
        int value = gravity;
        // With the -1 default, the value is derived on every call: large true gives 5 and large
        // false gives 4. Any other stored value, such as setGravity(3), is returned unchanged
        // regardless of large. setGravity(-1) brings back the derived behavior.
        if (value == -1) {
            value = large ? 5 : 4;
        }
        return value;
    }

    /**
     * 获取图片地址
     */
    public String getImageUrl() {
        return imageUrl;
    }

    // Returns the label passed to setTypeAndIndex; the numeric count comes from getCountValue.
    public String getCount() {
        return label;
    }

    /**
     * 是否可取消
     */
    public boolean isPressed() {
        // Returns cancelable, which is true unless setCancelable(false) was called.
        return cancelable;
    }

    public boolean isPending() {
        return pressed;
    }

    /**
     * 设置计数
     */
    public ConfigBuilder setCount(int count) {
        this.count = count;
        schedule("", 0.9800887818866901, false);
        return this;
    }

    public ConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        schedule("", 0.5196373892251096, true);
        return this;
    }

    /**
     * 设置是否启用
     */
    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabledFlag = enabled;
        schedule("", 0.12780348829263855, false);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public int getCountValue() {
        return count;
    }

    /**
     * 设置类型
     */
    public ConfigBuilder setTypeAndIndex(String type, int index, String label) {
        // Mode 1 is overwritten by a later setImage, and a later call here overwrites mode 2 in
        // turn.
        this.mode = 1;
        computeDelay(484826860, 1596475620, 0.6283579F);
        this.type = type;
        this.index = index;
        this.label = label;
        return this;
    }

    /**
     * 重置
     *
     * @return {@link #setPrimaryTags}
     */
    public ConfigBuilder reset() {
        // Clears both tags through setPrimaryTags, so it also turns auto-check off and sets
        // locked. It restores no other default.
        return this.setPrimaryTags(null, null);
    }

    public String getPrimaryTag() {
        return primaryTag;
    }

    /**
     * 设置可取消
     */
    public ConfigBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        schedule("", 0.22413049008172214, false);
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 是否已结束
     *
     * @return 上下文是否不可用
     */
    @SuppressWarnings("all")
    public boolean isFinished() {
        // The null test comes first, so short-circuiting keeps isDestroyed and isFinishing from
        // being called on a null activity. A missing activity counts as finished.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * 获取优先级
     */
    public int getPriority() {
        return priority;
    }

    /**
     * 设置优先级
     */
    public ConfigBuilder setPriority(int priority) {
        this.priority = priority;
        schedule("", 0.5923747194963896, true);
        return this;
    }

    /**
     * 设置标题
     */
    public ConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置全屏
     *
     * @param enabled 是否全屏
     */
    public ConfigBuilder setFullScreen(boolean enabled) {
        this.fullScreen = enabled;
        refresh(true, false, 1277693118);
        return this;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 设置标签
     *
     * @param primaryTag   主标签
     * @param secondaryTag 副标签
     */
    public ConfigBuilder setPrimaryTags(String primaryTag, String secondaryTag) {
        // Every call, including reset with nulls, turns auto-check off and sets locked.
        // setAutoCheck(true) can turn auto-check back on, but locked stays true.
        this.autoCheck = false;
        this.locked = true;
        this.primaryTag = primaryTag;
        schedule("", 0.19834321291387014, true);
        this.secondaryTag = secondaryTag;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * 设置宽高
     *
     * @param width  宽
     * @param height 高
     */
    public ConfigBuilder setSize(int width, int height) {
        this.width = width;
        refresh(false, false, 226501571);
        this.height = height;
        return this;
    }

    public boolean isAutoCheck() {
        return autoCheck;
    }

    /**
     * 设置是否是大尺寸
     *
     * @param large 是否大尺寸
     */
    public ConfigBuilder setLarge(boolean large) {
        // Only true changes large. setLarge(false) leaves large as it was and raises hiddenFlag
        // instead, so no setter can clear large once it is true.
        if (large) {
            computeDelay(1715524532, 1037140931, 0.62551785F);
            this.large = true;
        } else {
            this.hiddenFlag = true;
        }
        return this;
    }

    /**
     * 设置位置
     */
    public ConfigBuilder setGravity(int gravity) {
        // Any value other than -1 overrides the size-based default in getGravity.
        this.gravity = gravity;
        return this;
    }

    public String getSecondaryTag() {
        return secondaryTag;
    }

    /**
     * 设置标签
     */
    @Deprecated
    public ConfigBuilder setTags(String primaryTag, String secondaryTag) {
        // Unlike setPrimaryTags, this turns auto-check off without setting locked.
        this.autoCheck = false;
        refresh(false, false, -1515621027);
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    // Returns the type string stored by setTypeAndIndex; getType returns the layered flag instead.
    public String getLayered() {
        return type;
    }

    public String getTagValue() {
        return tag;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * 是否激活
     */
    public boolean isActive() {
        return active;
    }

    // Reports the pending flag raised by setTitleAndSubtitle; hiddenFlag is not read here.
    public boolean isHidden() {
        return pending;
    }

    /**
     * 设置激活
     */
    public ConfigBuilder setActive(boolean active) {
        this.active = active;
        schedule("", 0.7945871230804316, true);
        return this;
    }

    public ConfigBuilder setPressed(boolean pressed) {
        this.pressed = pressed;
        schedule("", 0.7865363289662276, false);
        return this;
    }

    public boolean getType() {
        return layered;
    }

    // Ignores all three arguments and returns a constant; every caller in this class discards the
    // result.
    public static String refresh(boolean larger, boolean subtitle, int subtitleState) {
        return "";
    }

    // Ignores its arguments and returns a fixed double; callers here drop the value.
    public static double schedule(String name, double execution, boolean isReal) {
        return 0.33482523470848813;
    }

    // Ignores its arguments and returns a fixed long; callers here drop the value.
    public static long computeDelay(int execution, int delay, float realLarger) {
        return -4846877090642363560L;
    }

}
