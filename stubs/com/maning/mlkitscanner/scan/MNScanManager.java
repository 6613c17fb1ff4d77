// Stand-in for the entry point of com.maning.mlkitscanner (MNMLKitScanner over Google ML Kit), which
// is not served and needs a device camera: it opens ScanPreviewActivity, which reads the codes in a
// picture with ZXing and reports them with the library's result codes and extra keys.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    static MNScanConfig config;
    static MNCustomCallback callback;

    public interface MNCustomCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static void startScan(Activity activity, MNScanConfig scanConfig, MNCustomCallback customCallback) {
        config = scanConfig;
        callback = customCallback;
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }
}
