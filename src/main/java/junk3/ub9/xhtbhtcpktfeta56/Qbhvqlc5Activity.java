/*
 * Displays one layout after calling buildLabel and discarding its constant string. recordEntry
 * does nothing, and stampTime returns a fixed long.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qbhvqlc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("kljeshswt", 0.072047174f, 1670917168);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_qbhvqlc5);
    }

    /**
     * Empty body: none of its arguments are kept, so a null s causes no error.
     */
    public static void recordEntry(double y, int n, String s) {
    }

    public static long stampTime() {
        return (6853747380336050801L);
    }

    public static String buildLabel(String s, float n, int n2) {
        return ("bcnhfkjgml");
    }
}
