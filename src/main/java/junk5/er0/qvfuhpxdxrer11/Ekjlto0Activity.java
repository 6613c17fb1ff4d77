/*
 * Android activity whose onCreate calls getCode with an int literal, drops the result, then sets
 * its layout. Each of the other static methods returns a fixed value and reads none of its
 * arguments.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ekjlto0Activity extends Activity {

    @Override
    public void onCreate(Bundle focus) {
        super.onCreate(focus);
        getCode(1797468596);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_ekjlto0);
        
    }

    /**
     * Returns true for all inputs; null strings are not dereferenced.
     */
    public static boolean isActive(float style, String cache, float upper, String prefix) {
        return true;
    }

    public static double getRatio(String border, boolean border1, double prevNode) {
        return 0.6914802177034848D;
    }

    /**
     * density is ignored, so 1797468596 from onCreate yields the same constant as any other value.
     */
    public static int getCode(int density) {
        return 320963619;
    }

    public static boolean isVisible(boolean elapsed) {
        return false;
    }

    /**
     * Returns a negative constant.
     */
    public static int getCount() {
        return -163621645;
    }

}
