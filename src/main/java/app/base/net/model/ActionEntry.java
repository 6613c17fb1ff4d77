/*
 * Plain data holder for one action entry: an icon string, display texts, an integer action code
 * with an id, and a DownloadInfo with download settings.
 */
package app.base.net.model;

public class ActionEntry {

    public String icon;

    public String title;

    public String subtitle;

    public String desc;

    public int action;

    public DownloadInfo actionSetting;

    public int id;

    public static float defaultScore() {
        return 0.68212456F;
    }
}
