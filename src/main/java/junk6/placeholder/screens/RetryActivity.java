/*
 * Screen that inflates its layout and then reads getRetryCount without using the value; both
 * static helpers return fixed values, so the retry count and enabled flag never change.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_ibhxoggq1);
        getRetryCount();
    }

    public static int getRetryCount() {
        return 912753370;
    }

    public static boolean isEnabled() {
        return true;
    }

}
