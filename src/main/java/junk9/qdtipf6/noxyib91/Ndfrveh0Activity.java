/*
 * Screen that inflates its layout and then calls mapZoomLabel. The five static map helpers return
 * constants unrelated to their arguments, so isMapVisible always gives false and mapCenter and
 * mapTimeout give fixed longs.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ndfrveh0Activity extends Activity {
    public static boolean isMapVisible(float x, String y, float z, String q) {
        return false;
    }
    public static long mapCenter(double x, boolean y, boolean z) {
        return 1918571139020871612L;
    }
    public static String mapMarkerLabel(String x, String y, boolean z, boolean q) {
        return "swxgkkw";
    }
    public static String mapZoomLabel(double x, long y) {
        return "syiy";
    }
    public static long mapTimeout() {
        return -65418062860727996L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_ndfrveh0);
        // Neither the zoom value nor the long changes the label, which is discarded.
        mapZoomLabel(0.49991327967292887, -5853739206479785397L);
    }
}
