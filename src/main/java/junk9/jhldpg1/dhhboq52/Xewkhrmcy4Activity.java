/*
 * Shows one layout on creation; the OCR helpers either return fixed values or have empty bodies,
 * so no settings are stored and no call depends on another having run first.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xewkhrmcy4Activity extends Activity {
    public static int getOcrConfidence(long width, long cap, String merge) {
        return -2091747130;
    }

    /**
     * Returns false for every input, a null code included.
     */
    public static boolean isOcrLanguageSupported(String code, boolean format, float x, int cap) {
        return false;
    }

    /**
     * Empty body: the given settings are not recorded anywhere.
     */
    public static void applyOcrSettings(double width, float path, boolean score, int contrast) {
    }

    public static void resetOcrSettings() {
    }

    public static String getOcrLanguageName(int width, long threshold, float y, String preview) {
        return "eneehng";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect, since applyOcrSettings does nothing.
        applyOcrSettings(0.6806973488906222, 0.601925F, true, 383445008);
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_xewkhrmcy4);
    }
}
