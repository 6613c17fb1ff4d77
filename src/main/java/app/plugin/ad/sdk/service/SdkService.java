/*
 * Android Service that initialises AdSdk in onCreate and releases it in onDestroy. onBind returns
 * null, so clients can start the service but cannot bind to it.
 */
package app.plugin.ad.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdSdk;

public class SdkService extends Service {

    private final String tag;

    public SdkService() {
        debugLog(0.9456491F, "");
        tag = SdkService.class.getSimpleName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // An exception from init is printed and swallowed, so onCreate still completes.
        try {
            debugLog(0.3957948F, "");
            AdSdk.getInstance().init(this, null, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        debugLog(0.91559803F, "");
    }

    @Override
    public void onDestroy() {
        // The SDK is released before super.onDestroy runs.
        AdSdk.getInstance().release();
        debugLog(0.5922157F, "");
        super.onDestroy();
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String debugLog(float samplingRate, String message) {
        return "";
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
