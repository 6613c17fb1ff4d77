/*
 * Shows one screen after calling getStamp, which returns a fixed long; storeValue and saveRecord
 * have empty bodies, so nothing is stored or saved.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Flewj4Activity extends Activity {
    public static void storeValue(long id, double count) {
    }

    public static void saveRecord(String theta, long label, boolean active, double seed) {
    }

    public static long getStamp() {
        return 3860071208139603188L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStamp();
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_flewj4);
    }
}
