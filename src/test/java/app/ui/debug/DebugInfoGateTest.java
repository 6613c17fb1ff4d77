package app.ui.debug;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.newscan.panoramic.R;

/** The debug page shows the app's info only behind its password: a wrong one leaves the gate up and the info empty. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoGateTest {

    @Test
    public void wrongPasswordKeepsTheInfoHidden() {
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("guess");
        activity.findViewById(R.id.btn_positive).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_pwd).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
    }
}
