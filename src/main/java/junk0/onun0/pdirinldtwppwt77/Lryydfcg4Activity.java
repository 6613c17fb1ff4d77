/*
 * Shows one screen from its layout after calling parseScore; the four static helpers return fixed
 * literals regardless of input.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lryydfcg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScore("exwea");
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_lryydfcg4);
    }

    public static String getHint() {
        return "yisqlcdl";
    }

    public static long getOffset() {
        return -3913382563141090417L;
    }

    public static long toStamp(float fraction) {
        return 8039142493599053838L;
    }

    /**
     * Any text, empty or null, yields the same double, since the argument is not read.
     */
    public static double parseScore(String text) {
        return 0.8146007860706944d;
    }
}
