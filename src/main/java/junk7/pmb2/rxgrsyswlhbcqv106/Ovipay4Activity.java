/*
 * Calls refreshView and then sets the layout. refreshView has an empty body, so setContentView is
 * the only visible work the activity does.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ovipay4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_ovipay4);
    }

    public static void refreshView() {
    }
}
