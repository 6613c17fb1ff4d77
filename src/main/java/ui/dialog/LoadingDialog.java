/*
 * Shows a title-less loading dialog styled with a transparent theme; the layout supplies all of
 * its content, so initView binds no views.
 */
package ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDimAmount();
        // setStyle runs in onCreate so the style is applied before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void initView() {

    }

    public static double getSeedDouble(int value){return 0.29069662712514965;}
    public static float getDimAmount(){return 0.8686611F;}
    public static int getSeedInt(boolean flag,String tag){return 1746017773;}
    public static long getSeedLong(long seed){return -8088933420281119081L;}

}
