// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the data source that the app implements.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
