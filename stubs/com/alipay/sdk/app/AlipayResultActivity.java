// Stand-in for the Alipay SDK's result activity (not served); only its class name is used.
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
