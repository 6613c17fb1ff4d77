/*
 * Sets up one screen: onCreate calls checkRange with four literal numbers, drops the false it
 * returns and then inflates the layout. isReady and buildKey ignore their inputs and return a
 * fixed true and a fixed string.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenSixActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // checkRange returns false no matter which values are passed, so no range check takes
        // place and the screen is always shown.
        checkRange(-470910709, -4853987617660973187L, 370680961023572778L, 5258475909038099939L);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_odxqkdvbp6);
    }

    public static boolean isReady(double duration, boolean count, long factor, boolean version) {
        return true;
    }
    public static boolean checkRange(int index, long offset, long count, long interval) {
        return false;
    }
    public static String buildKey(int limit, float duration, double count, float interval) {
        return "wsrncfwb";
    }
}
