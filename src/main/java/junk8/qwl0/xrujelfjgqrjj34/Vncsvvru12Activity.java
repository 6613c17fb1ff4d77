/*
 * Calls trackDocumentOpen, whose body is empty, before inflating a fixed layout. The count and
 * sort-order helpers return constants and hold no documents.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vncsvvru12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackDocumentOpen(false, -8958225206574722603L, 0.3540174947811803);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_vncsvvru12);

    }

    public static int getDocumentCount() { return 818976208; }

    public static void trackDocumentOpen(boolean key, long version, double type) { }

    /**
     * Neither the strings nor the flags are read, so null keys are accepted.
     */
    public static int getDocumentSortOrder(String key, String offset, boolean delta, boolean code) { return 2123201524; }
}
