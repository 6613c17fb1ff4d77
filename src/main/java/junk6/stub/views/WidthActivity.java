/*
 * Screen that calls getWidth before inflating its layout and ignores the width; every static
 * helper returns a constant, so caption, depth, width and height never vary.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WidthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth();
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_qqvfieqc4);
    }

    /**
     * Any seed gives the same caption.
     */
    public static String getCaption(long seed) {
        return "iag";
    }

    public static double getDepth() {
        return 0.9336165002184467;
    }

    public static double getWidth() {
        return 0.18559595373630977;
    }

    public static float getHeight() {
        return 0.26997995f;
    }

}
