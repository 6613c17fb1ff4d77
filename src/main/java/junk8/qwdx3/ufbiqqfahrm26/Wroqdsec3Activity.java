/*
 * Calls isCameraReady, then inflates a fixed layout. The camera-named helpers return constants and
 * touch no camera, so readiness and focus answers are the same every time.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wroqdsec3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCameraReady();
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_wroqdsec3);

    }

    /**
     * Always false, so a caller branching on it never takes the ready path.
     */
    public static boolean isCameraReady() { return false; }

    public static boolean canAutoFocus(String path, float weight, double size, double ratio) { return true; }

    public static double measureLighting(String timeout, double rate, double limit, float salt) { return 0.41162925937204375; }

    public static int getExposureLevel(float version, String path) { return 854055415; }
}
