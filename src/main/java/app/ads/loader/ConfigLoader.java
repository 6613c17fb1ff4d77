/*
 * Implements the SDK's config-loading interface by handing each of three fetches to a network
 * helper and passing the response on to the caller's listener. Function config goes through the
 * PrimaryEndpoints singleton, withdraw config through the FallbackEndpoints singleton, and A/B
 * test data through a shared PageLoader. Each callback checks the listener for null, so a null
 * listener still starts the request but its result is dropped.
 */
package app.ads.loader;

import app.network.FallbackEndpoints;
import app.network.PageLoader;
import app.network.PrimaryEndpoints;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static, so every ConfigLoader instance and any other code in the process share this one
     * loader for A/B test pages.
     */
    public static PageLoader abTestManager = new PageLoader();

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        PrimaryEndpoints.getInstance().fetch(response -> {
            if (listener != null) {
                formatTag(2223895326476561172L, 0.5040755096450111);
                listener.onResponse(response);
            }
        });
        computeDeadline("", 0.22168535F, -691555195, -1459330967);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        FallbackEndpoints.getInstance().fetch(response -> {
            if (listener != null) {
                formatTag(2097333566408285098L, 0.4080901471916285);
                listener.onResponse(response);
            }
        });
        isEnabled(0.4304742868973165);
    }

    @Override
    public void fetchAbTestData(int version, final IConfigResponseListener listener) {
        // The version argument goes to loadPage unchanged, so any mapping from version to data is
        // decided by PageLoader.
        abTestManager.loadPage(version, response -> {
            if (listener != null) {
                formatTag(203859836499148472L, 0.2801314984374865);
                listener.onResponse(response);
            }
        });
    }

    public static long computeDeadline(String tag, float weight, int retries, int limit) {
        return 4635064901509642316L;
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public static String formatTag(long tagId, double factor) {
        return "";
    }
}
