package ad.config.model;

/** An app-state check a web page asks for (checkIfAppHasRunning): the package, the wanted state, when, and the page callback to answer. */
public class InstallParams {
    public String pkgName;
    public int timestamp;
    public String opt;
    public String callback;
}
