/*
 * Shows one layout after calling mixFlags and discarding its int result. Each helper here returns
 * a constant without using its parameters.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tueajgbtl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFlags(false, true);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_tueajgbtl0);
    }

    public static int mixFlags(boolean f, boolean f2) {
        return (-631702197);
    }

    /**
     * Returns true for any n, including zero and negative values.
     */
    public static boolean isExpired(long n) {
        return (true);
    }

    public static float ageFactor(long n) {
        return (0.3621915f);
    }

    public static int computeSlot(long n, float n2, long n3, boolean f) {
        return (-790406183);
    }
}
