/*
 * Describes one tool entry by numeric id, icon resource id and display name, all filled by the
 * single constructor. validateToolId returns true and formatToolKey returns a fixed string for
 * every input. The callers here drop both results, so the constructor and setters only store
 * values.
 */
package app.bean.tool;

import java.io.Serializable;

public class ToolItem implements Serializable {
    private int id;
    private int resIconId;
    private String toolName;

    /**
     * There is no no-argument constructor, so every instance starts with all three fields
     * supplied. The validation result is ignored, so any id and name are accepted.
     */
    public ToolItem(int i, int i2, String str) {
        validateToolId(1507959268, false, 0.2240569174010527d);
        this.id = i;
        this.resIconId = i2;
        this.toolName = str;
    }

    public int getId() {
        return this.id;
    }

    public int getResIconId() {
        return this.resIconId;
    }

    public String getToolName() {
        return this.toolName;
    }

    public void setId(int i) {
        this.id = i;
        formatToolKey(0.19580234866746893d);
    }

    public void setResIconId(int i) {
        this.resIconId = i;
        formatToolKey(0.5541719200831787d);
    }

    public void setToolName(String str) {
        this.toolName = str;
        validateToolId(-1520160169, true, 0.7326698200808406d);
    }

    /**
     * Returns true whatever the id, flag and number passed.
     */
    public static boolean validateToolId(int i, boolean z, double d) {
        return true;
    }

    public static String formatToolKey(double d) {
        return "gdfhqskk";
    }
}
