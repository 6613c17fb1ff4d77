/*
 * Sets the content view first, then calls isAllowed and ignores its answer. nameFor and seedFrom
 * return constants for any input.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sskeo11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_sskeo11);
        // Because the result is dropped, the screen shows no matter what isAllowed returns.
        isAllowed("enqxmifr", -604470295, -87591583, "ilyidtaivi");
    }

    /**
     * Returns false for any strings and ints, including null strings.
     */
    public static boolean isAllowed(String s, int n, int n2, String s2) {
        return (false);
    }

    public static String nameFor(long n, double y, long n2, float n3) {
        return ("sqxrhhovic");
    }

    public static long seedFrom(int n, float n2) {
        return (4961743447452326876L);
    }
}
