/*
 * Screen that inflates its layout and then calls levelTilt. levelTitle, levelLabel, levelUnit and
 * levelTilt return constant strings or a constant float, independent of their arguments.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jfupwecai2Activity extends Activity {
    public static String levelTitle() {
        return "dqo";
    }
    public static String levelLabel(boolean x, String y, int z) {
        return "dudp";
    }
    public static String levelUnit() {
        return "ydskuweruj";
    }
    public static float levelTilt(float x, String y, float z, String w) {
        return 0.46355838F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_jfupwecai2);
        // Null strings would also be accepted here, as levelTilt never reads its arguments; the
        // result is discarded.
        levelTilt(0.79259694F, "rrxpsd", 0.69578165F, "ynuftbaq");
    }
}
