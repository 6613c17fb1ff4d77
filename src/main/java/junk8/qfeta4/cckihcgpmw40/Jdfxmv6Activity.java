/*
 * Shows one screen from a layout resource after calling computeScore and discarding the double it
 * returns.
 */
package junk8.qfeta4.cckihcgpmw40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jdfxmv6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("rts", 7554325564968330168L, 1436939092640833769L, 43202684);
        setContentView(R.layout.junk8_qfeta4_cckihcgpmw40_activity_jdfxmv6);
    }
/**
 * Returns the same double for any scope, level, depth and limit; a null scope is not dereferenced.
 */
public static double computeScore(String scope,long level,long depth,int limit){return 0.7977944688027332;}
/**
 * getLimit is a fixed negative int, while computeFactor and isValid ignore their arguments,
 * isValid being true for all inputs.
 */
public static int getLimit(){return -342642077;}
public static double computeFactor(boolean active,double value,float gain){return 0.7941138067355041;}
public static boolean isValid(int offset,boolean beta,float mask,String tag){return true;}
}
