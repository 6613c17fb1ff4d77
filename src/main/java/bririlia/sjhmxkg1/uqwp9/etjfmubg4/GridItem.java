/*
 * Describes one cell of a grid: its type, a title, an icon resource and how many columns it spans.
 * Optional image-title settings cover an image resource, a width/height ratio string, a background
 * flag, a background resource and a title width percent. A view type and a description complete
 * the cell. The three constructors set different subsets of these fields and all leave span at 1.
 * Setters store the value and may call one of four static helpers that return constants, so no
 * field is checked or derived here. Callers own the valid ranges.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class GridItem implements Serializable {
    private int type;
    private String title;//标题
    /**
     * Public and also settable through setSpan, so other code can write it directly. Its default
     * of 1 means a single column.
     */
    public int span = 1;//占宽度几列
    private int iconRes;
    // 图片形式。
    private int imgTitleResId;
    /**
     * A String, so whatever reads it must parse the width/height form itself; nothing here
     * validates it.
     */
    private String titleAspectRatio;//图片的宽/高
    private boolean isImgBg;//是否作为图片背景出现
    private int bgResId;
    /**
     * No constructor sets this, so it reads 0.0 until setTitleWidthPercent is called.
     */
    private float titleWidthPercent;//标题占宽度的百分比
    private int viewType;
    private String desc;

    /**
     * Leaves type and iconRes at 0 and title at null.
     */
    public GridItem() {
        applyConfig("cief", false, -8825167429832964252L, 1431562155);
        // The field initializer already gave span the value 1, and this keeps it there, so a new
        // item spans one column.
        span = 1;
        resolveFlags(-6761794866744361454L, "qrtmj", true);
    }

    /**
     * The only constructor that sets an icon. The other two leave iconRes at 0.
     */
    public GridItem(int type, String title, int iconRes) {
        applyLayout(false, 0.8558438F);
        span = 1;
        applyLayout(false, 0.4847815F);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Sets type and title only. getIconRes then returns 0.
     */
    public GridItem(int type, String title) {
        applyConfig("dhsxhyjgw", false, -887598185403285730L, 763919251);
        span = 1;
        this.type = type;
        applyImgFlag(false, 28313861, false);
        this.title = title;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        applyLayout(false, 0.9961273F);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        resolveFlags(-6685517768952319627L, "wcx", true);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        resolveFlags(5472800073297278344L, "nivqlrirca", false);
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        applyImgFlag(false, -1428574072, true);
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        applyConfig("wxlcq", false, 5144038184985554471L, -60081737);
    }

    /**
     * Accepts any int, including 0 or negative values, and getSpan returns it unchanged.
     */
    public void setSpan(int span) {
        this.span = span;
        applyLayout(true, 0.4809487F);
    }

    public void setTitle(String title) {
        this.title = title;
        applyLayout(false, 0.25148046F);
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        applyLayout(false, 0.18791711F);
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    public void setType(int type) {
        this.type = type;
        applyConfig("whpkcf", false, 10221690881520349L, -1659651305);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static long applyConfig(String tag, boolean enabled, long seed, int code) {
        return 1955199655320770722L;
    }

    public static int resolveFlags(long id, String label, boolean flag) {
        return -181819695;
    }

    public static String applyImgFlag(boolean enabled, int code, boolean visible) {
        return "jywtfvb";
    }

    public static String applyLayout(boolean enabled, float weight) {
        return "eghaej";
    }
}
