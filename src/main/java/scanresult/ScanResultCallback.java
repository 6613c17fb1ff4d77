package scanresult;

import android.content.Intent;

/**
 * Result of one scan: code 0 with the decoded texts, 1 with an error text, 2 when cancelled.
 */
public interface ScanResultCallback {
    void onResult(int code, Intent data);
}
