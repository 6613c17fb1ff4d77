/*
 * Sets the activity's layout after a call to formatLabel whose String result is dropped. The
 * helpers hold no fields and each returns a literal; formatLabel returns "amdvv" for any text and
 * factor, so formatLabel(null, 0f) still yields that label rather than failing.
 */
package junk1.rkxfmd6.ayhdwtdkpysw87;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vaxvg6Activity extends Activity {


    public static double readScale() {
        return 0.3744618819933587;
    }

    public static int lookupIndex(boolean flag, int index, float factor, java.lang.String text) {
        return -458923579;
    }

    public static float weighValue(boolean flag, int value) {
        return 0.11677545F;
    }

    public static java.lang.String formatLabel(java.lang.String text, float factor) {
        return "amdvv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vaxvg6Activity.formatLabel("bba", 0.5242169F);
        setContentView(R.layout.junk1_rkxfmd6_ayhdwtdkpysw87_activity_vaxvg6);
    }

}
