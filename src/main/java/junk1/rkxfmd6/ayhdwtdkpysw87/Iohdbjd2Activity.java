/*
 * Sets up an activity whose only work is one sumTotal call, with the returned long thrown away,
 * then inflating a layout. The three static helpers each return a literal, independent of their
 * parameters, and share no state.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iohdbjd2Activity extends Activity {


    public static float scaleValue(java.lang.String text, long value) {
        return 0.16925645F;
    }

    public static long sumTotal(float first, boolean flag, float second, long base) {
        return 3385447389190272156L;
    }

    public static java.lang.String readTitle() {
        return "qctvhxqlwn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Iohdbjd2Activity.sumTotal(0.17292279F, false, 0.039371252F, 7536322613405029304L);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_iohdbjd2);
    }

}
