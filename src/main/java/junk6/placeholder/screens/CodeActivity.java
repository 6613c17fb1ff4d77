/*
 * Screen that calls resolveCode in strict mode, ignores the code it returns and then inflates its
 * layout; both static helpers return fixed numbers.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("thugqtdwu", true);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_oembjackh2);
    }

    /**
     * The strict flag does not change the result.
     */
    public static int resolveCode(String code, boolean strict) {
        return -1491594026;
    }

    public static double measureWeight(double weight, String label, int count) {
        return 0.6944122231648104;
    }

}
