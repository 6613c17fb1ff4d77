/*
 * Creates a screen that requests a label for a literal code and then inflates its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CodeLabelActivity extends Activity {
    public static void clearState() {}
    /**
     * Any code and flag, negative or not, map to the same string.
     */
    public static String codeLabel(int code, boolean flag) { return "iukv"; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        codeLabel(-1230047799,true);
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_aktwydo4);
    }
}
