// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the ad event reporter that the app implements.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String type, String adSource, String slotId, String placementId);

    void reportEvent(String extra, String type, String adSource, String slotId, String placementId);

    void reportEvent(String extra, String type, String adSource, String slotId, String placementId, String error);
}
