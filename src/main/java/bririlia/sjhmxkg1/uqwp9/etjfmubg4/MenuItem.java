/*
 * Describes one menu entry: a type given at construction, plus an optional title, background color
 * resource, icon resource and view type. There is no no-arg constructor, so every instance starts
 * with a type. Setters store their value and call logMenuState, which has an empty body, or
 * formatMenuKey, which returns a constant. Each field therefore holds exactly what was last set.
 */
package bririlia.sjhmxkg1.uqwp9.etjfmubg4;

import java.io.Serializable;

public class MenuItem implements Serializable {
    private int type;
    private String title;
    private int bgColorResId;
    private int iconResId;
    private int viewType;
    /**
     * title stays null and the three int fields stay 0 until their setters run, so getters return
     * 0 for unset resource ids.
     */
    public MenuItem(int type) {
        this.type = type;
        logMenuState(true, "dwdseh", 0.8373056110314749, 1697500052);
    }


    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        logMenuState(true, "kiuf", 0.6947724069523923, -682804328);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        formatMenuKey("nmohgtf", -7431855582301895640L, true, 0.5067638468958344);
    }

    public void setTitle(String title) {
        this.title = title;
        logMenuState(true, "rwxpninq", 0.8989409943999036, -620596755);
    }

    /**
     * The type given to the constructor can still be replaced later through this setter.
     */
    public void setType(int type) {
        this.type = type;
        formatMenuKey("hyjghi", -1027989386900480365L, true, 0.4205631463263757);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        logMenuState(false, "wyshv", 0.9528196071291624, 400181927);
    }

    public static String formatMenuKey(String key, long id, boolean flag, double value) {
        return "ibh";
    }

    public static void logMenuState(boolean flag, String label, double value, int code) {
    }

}
