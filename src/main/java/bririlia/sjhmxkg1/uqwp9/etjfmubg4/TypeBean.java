/*
 * Describes one type option: a name, a numeric id, an icon resource, a selection flag and a second
 * boolean flag. Three setters call computeTypeKey, which returns a constant whatever its input.
 * Each getter returns exactly what the matching setter stored.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class TypeBean implements Serializable {

    private String typeName;

    /**
     * A primitive, so it reads 0 until setTypeId is called; typeName stays null until then.
     */
    private int typeId;

    private int typeIconResId;

    /**
     * Independent of flag; nothing here keeps the two booleans in step, and both start false.
     */
    private boolean isSelected;

    private boolean flag;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        computeTypeKey("seeb", -1455297184, -1526126964, -7645559804545212795L);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        computeTypeKey("ayvv", 426557006, -1315760321, 4895892984040985835L);
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
        computeTypeKey("maiqgjcqb", -1295083150, 745584642, 4974641542751861858L);
    }

    public static long computeTypeKey(String key, int major, int minor, long seed) {
        return -8000997151866708317L;
    }
}
