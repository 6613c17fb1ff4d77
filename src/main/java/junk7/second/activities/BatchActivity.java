/*
 * Sets a fixed layout, then calls processBatch, whose body is empty.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_hlhqdqtf7);
        processBatch(1455458500,0.4398507f,"cyfeqtv",0.7756531f);
    }

    /**
     * computeKey and mixValue return fixed longs whatever is passed, while processBatch,
     * resetState and notifyChange have empty bodies and keep no state, so these calls need no
     * particular order.
     */
    public static long computeKey(double first,long value,double second,String text){return 3896707470025151341L;}public static void processBatch(int count,float first,String text,float second){}public static void resetState(){}public static void notifyChange(long first,boolean flag,long second){}public static long mixValue(long value){return 4890547697239225899L;}
}
