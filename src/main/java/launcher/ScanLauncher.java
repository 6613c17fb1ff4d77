package launcher;

import android.app.Activity;

import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scanresult.ScanResultCallback;

/**
 * Opens the scanner with the given config and hands its result to the callback.
 */
public class ScanLauncher {

    public static void start(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        MNScanManager.startScan(activity, config, (resultCode, data) -> {
            if (callback != null) {
                callback.onResult(resultCode, data);
            }
        });
    }
}
