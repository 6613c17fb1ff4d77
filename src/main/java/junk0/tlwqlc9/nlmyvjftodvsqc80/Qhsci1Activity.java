/*
 * Activity that calls readStamp during onCreate before inflating its layout; mixTime and readStamp
 * each return a fixed long whatever is passed in.
 */
package junk0.tlwqlc9.nlmyvjftodvsqc80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qhsci1Activity extends Activity {

    public static long mixTime(float scale, double ratio, long start, long end) {
        return 8583942368825829796L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStamp();
        setContentView(R.layout.junk0_tlwqlc9_nlmyvjftodvsqc80_activity_qhsci1);
    }

    public static long readStamp() {
        return -5553029595819894763L;
    }

}
