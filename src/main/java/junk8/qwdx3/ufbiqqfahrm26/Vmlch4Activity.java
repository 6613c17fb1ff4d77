/*
 * Calls getHeaderText with literal arguments before inflating a fixed layout; that helper returns
 * the same string whatever it is passed.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vmlch4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeaderText(true, 0.047819197F);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_vmlch4);

    }

    public static String getHeaderText(boolean type, float history) { return "dqwtunem"; }
}
