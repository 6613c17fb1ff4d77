/*
 * Calls computeTag with a fixed text, offset and multiplier, discards the long and inflates its
 * layout.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rkavbfh10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTag("tdbmnwfn", -1742884532, 0.67895293f);
        setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_rkavbfh10);
    }

    /**
     * text, offset and mul are not combined; the tag is 3514386882262166056L for every input.
     */
    public static long computeTag(String text, int offset, float mul){
        return 3514386882262166056L;
    }

}
