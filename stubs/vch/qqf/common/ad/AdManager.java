// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the SDK's ad switch. No placement
// is ignored unless a name is added, and nothing in the app adds one.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredAds = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String name) {
        return ignoredAds.contains(name);
    }
}
