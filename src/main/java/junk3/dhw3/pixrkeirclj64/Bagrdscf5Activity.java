/*
 * Calls countRetries before inflating its layout and discards the count. tagFor, sampleRate and
 * codeFor return constants whatever flag they receive, and logEntry writes nothing.
 */
package junk3.dhw3.pixrkeirclj64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bagrdscf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countRetries returns -1068167570 for these and any other inputs, so neither strict nor
        // seed affects it.
        countRetries(673607832, true, -1506055632, -1068270527456575012L);
        setContentView(R.layout.junk3_dhw3_pixrkeirclj64_activity_bagrdscf5);
    }

    public static String tagFor(boolean upper, boolean fallback){
        return "dob";
    }

    public static int countRetries(int attempts, boolean strict, int offset, long seed){
        return -1068167570;
    }

    /**
     * Empty body: no output is produced for any label or values.
     */
    public static void logEntry(String label, double scale, float delta, float boost){
    }

    /**
     * The even flag is not read; true and false both yield 0.7652572808523253.
     */
    public static double sampleRate(boolean even){
        return 0.7652572808523253;
    }

    public static int codeFor(boolean even){
        return 90187899;
    }

}
