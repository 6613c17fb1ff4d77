// Stand-in for the device's OAID service (the vendor's advertising-id provider), which this machine
// does not have: the lookup is due from Android 10 on, where the IMEI is closed, and it answers with
// an error, as a device without the provider does.
package app.oaid;

import android.content.Context;
import android.os.Build;

public class AdReporter {

    public static boolean isReportable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
