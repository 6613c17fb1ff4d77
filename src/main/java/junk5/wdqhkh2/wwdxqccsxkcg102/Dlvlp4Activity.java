/*
 * An Android screen whose onCreate passes fixed arguments to checkFlag before setting its layout;
 * the five static helpers share no fields, and each returns one constant whatever it is given.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dlvlp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped, and checkFlag ignores both arguments.
        checkFlag(true, "rajuvstklh");
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_dlvlp4);
    }

    public static int checkFlag(boolean a, String b) {
        return 24510418;
    }

    public static float readRatio() {
        return 0.109081626F;
    }

    public static String formatLabel(long a, int b, String c) {
        return "eerfgipnf";
    }

    public static int scoreBatch(boolean a, float b, boolean c, long d) {
        return 1539346435;
    }

    public static long timeStamp() {
        return -1541372518588221681L;
    }
}
