/*
 * Displays one screen from its layout. onCreate calls adjustBias, whose body is empty, so nothing
 * changes before setContentView runs.
 */
package junk4.ka4.gglagcauucrh60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fuamjqyhj5Activity extends Activity {
    public static void adjustBias(double delta) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);adjustBias(0.766271565919815d);
        setContentView(R.layout.junk4_ka4_gglagcauucrh60_activity_fuamjqyhj5);
    }

}
