/*
 * Activity whose onCreate calls tagFor with two fixed longs and an int before setting its layout;
 * tagFor and tagLabel each return one fixed string for any input.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hburwb5Activity extends Activity {

    public static String tagFor(long seed, int count, long other) {
        return "ced";
    }

    public static String tagLabel(float scale, long seed, float ratio) {
        return "rpplbfyhkf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tagFor(-1268491189826052532L, 780933968, 8085887048973556069L);
        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_hburwb5);
    }

}
