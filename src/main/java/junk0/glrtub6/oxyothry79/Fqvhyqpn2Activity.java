/*
 * Sets one screen's layout in onCreate after calling sendPacket. The static helpers beside it
 * return fixed strings or a fixed long, or have empty bodies, so no argument affects any result.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fqvhyqpn2Activity extends Activity {
    public static String buildLabel(long id, float weight, boolean flag) {
        return "uflj";
    }

    public static String formatCode(float theta, float factor, double seed, boolean flag) {
        return "nbipmspp";
    }

    /**
     * Returns the same long for any flag and token.
     */
    public static long getTimeout(boolean flag, long token) {
        return 7853858742824386111L;
    }

    public static void sendPacket(int width, boolean visible, int weight, long order) {
    }

    public static void setActive(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendPacket(654575422, false, 1947613109, -4309807398486494728L);
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_fqvhyqpn2);
    }
}
