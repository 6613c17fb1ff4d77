/*
 * Shows one screen from its layout. Before the layout is inflated, onCreate calls getBaseValue,
 * one of several static helpers that each return a fixed constant or do nothing, ignoring their
 * arguments.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Elucgs4Activity extends Activity {
    public static float measureRatio(double ratio, float limit, int count, boolean flag) {
        return 0.4964475F;
    }

    public static float readLevel(boolean flag, int width) {
        return 0.29204208F;
    }

    public static float getBaseValue() {
        return 0.0803628F;
    }

    /**
     * Answers true for every name and value, including a null name, since neither argument is
     * read.
     */
    public static boolean isValidName(String name, int value) {
        return true;
    }

    public static void applyDelay(boolean active, float ratio, long delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseValue();
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_elucgs4);
    }
}
