/*
 * Inflates its layout, then calls weightFor and drops the result. clearBuffer and updateLevel have
 * empty bodies, and no buffer or level is held.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Letavrgr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_letavrgr3);
        weightFor(false);
    }

    public static void clearBuffer(){
    }

    /**
     * boosted does not change the result; both values give 0.35466605f.
     */
    public static float weightFor(boolean boosted){
        return 0.35466605f;
    }

    public static void updateLevel(double level){
    }

}
