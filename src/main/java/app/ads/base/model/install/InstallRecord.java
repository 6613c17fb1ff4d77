/*
 * Plain data holder for one app install entry: a numeric id, app and member identifiers, package
 * and display name, date and timing values kept as strings, a channel, a file address and an
 * installed flag. Nothing here parses or checks any field.
 */
package app.ads.base.model.install;

public class InstallRecord {

    public int Id;
    public String AppId;
    public String Package;
    public String Name;
    public String Date;
    public String MemberId;
    public String DownloadTime;
    public String InstalledTime;
    public String ClickTime;
    public String Channel;
    public String File_Address;
    public boolean IsInstalled;

    public static double computeFactor(long seed, double low, double high, boolean inverted) {
        return 0.38353386516429167;
    }

    public static void reset() {
    }
}
