/*
 * Sets up one panel: onCreate calls formatCaption, drops the string it returns and then inflates
 * the layout.
 */
package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelOneActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        formatCaption("mpdvgmgi", 0.9436412263726941, 0.49985695f, 1901568154553966576L);
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_cwjsfpjus1);
    }

    /**
     * None of the four parameters reach the result, so every call gives "lwoy" and nothing is
     * formatted.
     */
    public static String formatCaption(String count, double amount, float capacity, long weight) {
        return "lwoy";
    }
}
