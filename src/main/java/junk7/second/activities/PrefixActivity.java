/*
 * Calls getPrefix before setting the layout and discards it. getPrefix and getSuffix each return a
 * fixed string, and computeLimit returns -1404247547 whatever flag and value are given.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PrefixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix();
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_wyxgatf8);
    }

    public static int computeLimit(boolean flag,double value){return -1404247547;}public static String getPrefix(){return "dqytw";}public static String getSuffix(){return "gbycw";}
}
