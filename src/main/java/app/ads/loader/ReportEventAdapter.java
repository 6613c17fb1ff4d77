/*
 * Funnels every event report into AdHelper.reportError, with the shorter overloads filling the
 * missing extra and error arguments with null.
 */
package app.ads.loader;

import app.adutil.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventAdapter implements QfqReportEventLoader {
    @Override
    public void reportEvent(String type, String adSource, String slotId, String placementId) {
        String tag = null;
        // The five-argument overload gets a null extra, so this path ends in reportError with both
        // extra and error null.
        reportEvent(tag, type, adSource, slotId, placementId);
    }

    @Override
    public void reportEvent(String extra, String type, String adSource, String slotId, String placementId) {
        AdHelper.reportError(extra, type, adSource, slotId, placementId, null);
    }

    @Override
    public void reportEvent(String extra, String type, String adSource, String slotId, String placementId, String error) {
        AdHelper.reportError(extra, type, adSource, slotId, placementId, error);
    }
}
