/*
 * Android activity that calls getName during onCreate, discards the string, and then sets its
 * layout. The other getters also return constants.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gqnofc6Activity extends Activity {

    @Override
    public void onCreate(Bundle limitZ) {
        super.onCreate(limitZ);
        getName();
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_gqnofc6);
        
    }

    public static int getNumber() {
        return 1519583531;
    }

    public static double getFactor() {
        return 0.7802294572281054D;
    }

    /**
     * Takes no input and returns the same string on each call.
     */
    public static String getName() {
        return "yqu";
    }

    /**
     * None of size, baseline or buffer is read, so a null buffer is accepted.
     */
    public static String getTitle(float size, long baseline, String buffer) {
        return "qasl";
    }

}
