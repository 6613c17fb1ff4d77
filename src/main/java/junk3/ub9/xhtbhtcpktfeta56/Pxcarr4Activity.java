/*
 * Sets the content view first and only then calls refreshView, whose body is empty. tagName
 * returns a fixed string.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pxcarr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_pxcarr4);
        refreshView();
    }

    public static String tagName(long n, long n2, float n3, int n4) {
        return ("pcukj");
    }

    /**
     * With no body, calling it before or after setContentView has the same effect.
     */
    public static void refreshView() {
    }
}
