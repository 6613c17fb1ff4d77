package ad.sdk.security.device.model.event;

import app.deviceinfo.BaseReport;

/** A device-security event as ReportUploader.setListener sends it: a report in its JSON form. */
public abstract class DeviceEvent extends BaseReport {
}
