/*
 * Android activity that calls getStamp in onCreate and drops its result before setting the layout.
 * The static members share no fields, and each returns a constant or does nothing.
 */
package junk5.er0.qvfuhpxdxrer11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xlygee3Activity extends Activity {

    @Override
    public void onCreate(Bundle weight) {
        super.onCreate(weight);
        getStamp(314320973155839294L);
        setContentView(R.layout.junk5_er0_qvfuhpxdxrer11_activity_xlygee3);
        
    }

    /**
     * The body is empty, so neither text nor seekPos is saved.
     */
    public static void saveRecord(String text, long seekPos) {
    }

    /**
     * seekPos is ignored, so the literal passed in onCreate does not change the returned negative
     * long.
     */
    public static long getStamp(long seekPos) {
        return -8568588077642959330L;
    }

    /**
     * factor has no effect on the negative int returned.
     */
    public static int getAmount(double factor) {
        return -105117950;
    }

    public static long getTotalCount(double timeoutX, int delta, String title) {
        return -4272813522905876412L;
    }

    /**
     * Returns one long for any alpha.
     */
    public static long getDuration(float alpha) {
        return 252223345169534503L;
    }

}
