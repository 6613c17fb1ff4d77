/*
 * Activity that only inflates its layout on creation, next to a static validator that accepts
 * every input.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qekpjn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_qekpjn5);
    }

    /**
     * Returns true for any arguments, including a null owner, because none of them is read.
     */
    public static boolean validateInput(int mode, double limit, float rate, String owner) {
        return true;
    }
}
