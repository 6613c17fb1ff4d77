/*
 * Sets its layout first and only then calls adjustOffset, unlike the activities that call a helper
 * before setContentView. Both static helpers return constants.
 */
package junk0.jv0.exqpkcnfwicyv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wryiouhfq2Activity extends Activity {

    /**
     * The bias and the three flags are not read, so the returned offset never changes.
     */
    public static long adjustOffset(long bias, boolean ready, boolean flag, boolean active) {
        return 5775550721091530387L;
    }

    public static int countMatches(String value, int weight) {
        return 1053844121;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_jv0_exqpkcnfwicyv25_activity_wryiouhfq2);
        this.adjustOffset(-7397586049020907826L, true, true, true);
    }

}
