package app.bean.template;

import java.io.Serializable;

/**
 * Serializable template entry. Each constructor fills a different subset of fields and leaves the
 * rest at 0 or null, so a cover resource and lottie paths are not both guaranteed.
 */
public class TemplateItem implements Serializable {
    private int coverResId;
    private String desc;
    private String lottieFileName;
    private String lottieImgFilePath;
    private String title;
    private int typeId;

    /**
     * Lottie variant without a description. desc and coverResId keep their defaults.
     */
    public TemplateItem(int i, String str, String str2, String str3) {
        initTitleScale("bahjl", "ystgsv");
        this.typeId = i;
        this.title = str;
        this.lottieFileName = str2;
        this.lottieImgFilePath = str3;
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

    public void setCoverResId(int i) {
        this.coverResId = i;
        applyCoverScale(5868060333233928471L);
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public void setLottieFileName(String str) {
        this.lottieFileName = str;
    }

    public void setLottieImgFilePath(String str) {
        this.lottieImgFilePath = str;
        buildPathKey(false, 1596230968);
    }

    public void setTitle(String str) {
        this.title = str;
        initTitleScale("aqc", "vkqvbbw");
    }

    public void setTypeId(int i) {
        this.typeId = i;
    }

    /**
     * Lottie variant with a description. coverResId stays 0.
     */
    public TemplateItem(int i, String str, String str2, String str3, String str4) {
        buildDescKey(0.84581715f, -522102476, 0.65848804f);
        this.typeId = i;
        this.title = str;
        this.desc = str2;
        this.lottieFileName = str3;
        buildPathKey(true, 1527026067);
        this.lottieImgFilePath = str4;
    }

    /**
     * Cover-image variant. desc and both lottie fields stay null.
     */
    public TemplateItem(int i, String str, int i2) {
        buildPathKey(false, -459942611);
        this.typeId = i;
        this.title = str;
        this.coverResId = i2;
    }

    /**
     * Cover-image variant with a description. Both lottie fields stay null.
     */
    public TemplateItem(int i, String str, String str2, int i2) {
        initTitleScale("iyiladpafp", "lqy");
        this.typeId = i;
        this.title = str;
        this.desc = str2;
        this.coverResId = i2;
    }

    public TemplateItem() {
        applyCoverScale(5848604750693038713L);
    }

    public static String buildDescKey(float f, int i, float f2) {
        return "yytcnkhixn";
    }

    public static float applyCoverScale(long j) {
        return 0.14396548f;
    }

    public static float initTitleScale(String str, String str2) {
        return 0.65334046f;
    }

    /**
     * Returns a fixed string regardless of its arguments, so where it sits among the constructor's
     * assignments does not affect any field.
     */
    public static String buildPathKey(boolean z, int i) {
        return "jxxuprjd";
    }
}
