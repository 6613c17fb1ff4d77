/*
 * Describes one style entry with a numeric cover resource id, an id, a description and a selected
 * flag, and FaceSelectList holds a list of these. markDirty has an empty body and isValidRange
 * always returns true, so the setters only assign.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class CameraStyleItem implements Serializable {

    private int coverResId;
    private int id;

    private boolean isSelect;

    private String desc;

    public int getCoverResId() {
        return this.coverResId;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getId() {
        return this.id;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty(0.079850614F, -3826940769114049480L, 0.7980249284322569);
    }

    public void setId(int id) {
        this.id = id;
        isValidRange(0.0017871620102118957, 0.8885122190192393, 0.4041707F);
    }

    /**
     * The setter is named setSelect while the field is isSelect, which pairs it with the isSelect
     * getter as one boolean property.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        markDirty(0.080186784F, 8839780819703451539L, 0.648521642790347);
    }

    public static int computeRank(double score, float step) {
        return -536152512;
    }

    public static boolean isValidRange(double start, double end, float step) {
        return true;
    }

    public static void markDirty(float score, long id, double weight) {
    }
}
