/*
 * Shows one screen from a layout resource after calling computeTotal and dropping its long.
 */
package junk8.qqfye7.qgmfwariohsr103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aohpn0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(1737334362, -8241513881740601744L, "yjcew");
        setContentView(R.layout.junk8_qqfye7_qgmfwariohsr103_activity_aohpn0);
    }
/**
 * Returns a fixed double regardless of level, label, seed and limit.
 */
public static double computeRatio(int level,boolean label,long seed,int limit){return 0.7447757407376986;}
/**
 * The scope string is never read, so a null scope is accepted.
 */
public static long computeTotal(int level,long count,String scope){return 1265890318838250670L;}
/**
 * getGain and computeCode yield constants; computeCode ignores both depth and key.
 */
public static float getGain(){return 0.49449307F;}
public static long computeCode(long depth,String key){return 5323061700151635847L;}
}
