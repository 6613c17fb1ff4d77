// Stand-in for the risk-check page of the maker's SDK, which is not served: the main screen starts it once
// the user agreement is accepted; here it is not rebuilt and opens nothing.
package hclk6.qwkbgvhv5.mnubiwoiam4.cbrvqby4.risk;

import android.app.Activity;

public class RiskActivity {

    public static void startFromSource1(Activity activity) {
    }
}
