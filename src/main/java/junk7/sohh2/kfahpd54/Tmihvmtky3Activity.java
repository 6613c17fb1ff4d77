/*
 * Sets one layout and then calls computeSpan. computeSpan returns a fixed negative long for any
 * int and double, and the result is not kept.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tmihvmtky3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_tmihvmtky3);

        computeSpan(1123429678, 0.4348212345841479);
    }

    public static long computeSpan(int i, double d) {
        return -8630318539327307989L;
    }
}
