/*
 * Supplies loader data: the config string is AdHelper's stored value, and both the install-expiry
 * and manual-ad flags are fixed at false.
 */
package app.ads.loader;

import app.adutil.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderAdapter implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper.readStoredValue();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
