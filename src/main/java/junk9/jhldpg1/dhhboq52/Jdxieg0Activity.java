/*
 * Shows one layout on creation; the auto-save helpers return fixed booleans or have empty bodies,
 * so none reads its parameters or keeps state.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jdxieg0Activity extends Activity {
    /**
     * Returns true even for null strings, since neither is dereferenced.
     */
    public static boolean isAutoSaveEnabled(boolean score,int x,String scores){
        return true;
    }
    public static boolean isAutoSaveConfirmed(long path, String key, String x){
        return false;
    }
    public static void applyAutoSaveInterval(float path, boolean name) {
    }

    public static void resetAutoSaveSettings() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields false here, and the result is discarded.
        isAutoSaveConfirmed(8103905494106511097L, "jntvwbmqv", "its");
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_jdxieg0);
    }
}
