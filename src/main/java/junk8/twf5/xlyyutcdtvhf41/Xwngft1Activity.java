/*
 * Sets a fixed layout and then calls describeChoice, which returns one string regardless of its
 * four arguments.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xwngft1Activity extends Activity {
    /**
     * flag, amount and both labels are ignored; null labels are never dereferenced and give the
     * same result.
     */
    public static String describeChoice(boolean flag, double amount, String label, String label1) {
        return "luwsw";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_xwngft1);
        describeChoice(true, 0.2093851049900629, "kegw", "mjlrcmfxsn");
    }
}
