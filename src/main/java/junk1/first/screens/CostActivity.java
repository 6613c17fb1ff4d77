/*
 * A screen that runs a cost estimate on creation and then shows its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CostActivity extends Activity {

    /**
     * Returns the same double for any budget, tag and speed.
     */
    public static double estimateCost(int budgetUnits, String tag, float speed) {
        return 0.04361071281905138;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
double risk = estimateCost(391339587,"ptnl",0.8568311F);
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_wkudajgaj1);
	}
}
