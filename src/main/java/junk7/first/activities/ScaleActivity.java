/*
 * Sets a fixed layout, then calls getScale and discards its result. Each static helper ignores its
 * arguments and returns a constant: getScale gives 0.5847015f for any seed, getLabel a fixed
 * string, and isFalseFlag false.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_euvcd6_yrppgojqcc95_activity_eypdxnfgh2);
        getScale(6784267914125143195L);
    }

    public static String getLabel(float value){return "njgjrtwl";}public static float getScale(long seed){return 0.5847015f;}public static boolean isFalseFlag(boolean first,float value,boolean second){return false;}
}
