package message;

/** A link that AdHelper.launchLink opens and reports: its code, address and name. */
public class LinkInfo {
    public String code;
    public String link;
    public String name;
}
