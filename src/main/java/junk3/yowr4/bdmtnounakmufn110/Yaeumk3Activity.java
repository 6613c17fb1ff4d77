/*
 * Sets the content view and then calls gainFor, dropping its float. pickIndex returns a fixed int
 * for any string and float.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yaeumk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_yaeumk3);
        gainFor("dnnvjyihng", 0.5908356f);
    }

    /**
     * Ignores both s and n, so every call yields the same float.
     */
    public static float gainFor(String s, float n) {
        return (0.19916517f);
    }

    public static int pickIndex(String s, float n) {
        return (-611448982);
    }
}
