/*
 * Calls lookupIndex before setting the layout and discards the result. lookupIndex returns
 * -774251544 for any key, null included, and adjustLevel has an empty body.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("ymplt",2174535015307331252L,true);
        setContentView(R.layout.junk7_hvpck7_cqcemeaobn73_activity_rqodrxkq0);
    }

    public static void adjustLevel(double level,int count,float weight){}public static int lookupIndex(String key,long value,boolean flag){return -774251544;}
}
