// Stand-in for the maker SDK's Wi-Fi hook (it reaches into the system Wi-Fi service), which is not served:
// the application starts it only when tracking is allowed or ads are skipped, and this app sets neither.
package app.calendar;

import android.app.Application;

public class WifiHook {

    public static void startHook(Application application) {
    }
}
