/*
 * Holds one menu row: a title, a description, an icon resource id, a route and an extra value
 * text. The constructors fill fewer of these fields in turn, and UserViewModel matches rows by
 * desc.
 */
package app.checkin;

public class MenuItem {
    public String title;
    public String desc;
    public int iconRes;
    public String route;
    /**
     * Only the five-argument constructor sets value, from its suffix parameter. The shorter
     * constructors leave value, and in the three-argument form route too, null.
     */
    public String value;

    public MenuItem(String title, String desc, int iconRes, String route, String suffix) {
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
        this.route = route;
        this.value = suffix;
    }

    public MenuItem(String title, String desc, int iconRes, String route) {
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
        this.route = route;
    }

    public MenuItem(String title, String desc, int iconRes) {
        this.title = title;
        this.desc = desc;
        this.iconRes = iconRes;
    }

    /**
     * Ignores all three arguments and returns an empty string.
     */
    public static String emptyText(int seed, int salt, long stamp) {
        return "";
    }
}
