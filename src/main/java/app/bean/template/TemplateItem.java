/*
 * Describes one template entry: a type id and a title, plus either a cover image resource id or a
 * lottieFileName and lottieImgFilePath pair, with an optional description. Four argument
 * constructors cover these shapes and leave unset fields at null or 0. Callers must check which of
 * coverResId or the lottie fields was filled. The static helpers called from constructors and
 * setters ignore their arguments and return constants.
 */
package app.bean.template;

import java.io.Serializable;

public class TemplateItem implements Serializable {
    private int coverResId;
    private String desc;
    private String lottieFileName;
    private String lottieImgFilePath;
    private String title;
    private int typeId;

    /**
     * Lottie-style entry with no description: desc stays null and coverResId stays 0.
     */
    public TemplateItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        initTitleScale("bahjl", "ystgsv");
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        buildPathKey(true, 1593369525);
    }

    public int getCoverResId() {
        return this.coverResId;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getLottieFileName() {
        return this.lottieFileName;
    }

    public String getLottieImgFilePath() {
        return this.lottieImgFilePath;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTypeId() {
        return this.typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        // applyCoverScale returns a fixed float that is discarded, so only the id is stored.
        applyCoverScale(5868060333233928471L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        buildPathKey(false, 1596230968);
    }

    public void setTitle(String title) {
        this.title = title;
        initTitleScale("aqc", "vkqvbbw");
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Same as the four-string form plus desc. buildPathKey runs before lottieImgFilePath is
     * assigned, but it reads no fields, so the order has no effect.
     */
    public TemplateItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        buildDescKey(0.84581715f, -522102476, 0.65848804f);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        buildPathKey(true, 1527026067);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Cover entry with no description: desc and both lottie fields stay null.
     */
    public TemplateItem(int typeId, String title, int coverResId) {
        buildPathKey(false, -459942611);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Cover entry with a description; the lottie fields stay null.
     */
    public TemplateItem(int typeId, String title, String desc, int coverResId) {
        initTitleScale("iyiladpafp", "lqy");
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    /**
     * All fields start at defaults for filling through setters.
     */
    public TemplateItem() {
        applyCoverScale(5848604750693038713L);
    }

    /**
     * Each helper below returns one fixed value for any input.
     */
    public static String buildDescKey(float f, int i, float f2) {
        return "yytcnkhixn";
    }

    public static float applyCoverScale(long j) {
        return 0.14396548f;
    }

    public static float initTitleScale(String str, String str2) {
        return 0.65334046f;
    }

    public static String buildPathKey(boolean z, int i) {
        return "jxxuprjd";
    }
}
