/*
 * Activity whose onCreate runs the base setup, calls mixLong with fixed arguments, then sets its
 * layout; its static helpers each return a literal or do nothing, and they share no fields.
 */
package junk0.tlwqlc9.nlmyvjftodvsqc80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nkkeya4Activity extends Activity {

    public static double ratioOf(double value, String label) {
        return 0.43964526018041716;
    }

    public static String buildName(boolean flag, int count, boolean other, String label) {
        return "cnxucjgx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixLong(990916032042976516L, 0.21266249889931554, -8721926523321651647L);
        setContentView(R.layout.junk0_tlwqlc9_nlmyvjftodvsqc80_activity_nkkeya4);
    }

    /**
     * Ignores seed, ratio and offset and returns one fixed long; no arithmetic is done, so no
     * overflow can arise.
     */
    public static long mixLong(long seed, double ratio, long offset) {
        return 7312772801849498409L;
    }

    public static void logPair(String first, String second, long stamp) {
        return;
    }

}
