/*
 * Shows one screen from a layout resource after calling computeRank and ignoring its int.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jovbvv6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(0.8584649114443333);
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_jovbvv6);
    }
/**
 * Returns a fixed negative int for any mask.
 */
public static int computeRank(double mask){return -1275680409;}
/**
 * Returns one fixed long; the offset string is never read.
 */
public static long computeTicket(boolean depth,String offset,boolean level){return 6039782241152789803L;}
}
