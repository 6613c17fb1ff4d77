/*
 * Shows one screen; onCreate calls updateGrid with fixed arguments before setting the layout, and
 * both updateGrid and clearCells have empty bodies, so no grid state changes.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mgqmkve5Activity extends Activity {
    public static void updateGrid(int token, boolean flag, double theta) {
    }

    public static void clearCells(int phi) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateGrid(-760987503, true, 0.004537415539205059);
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_mgqmkve5);
    }
}
