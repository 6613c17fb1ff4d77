package app.main.base.ui.jsonviewer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.newscan.panoramic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row of the JSON viewer: its toggle icon follows the node's state. */
@RunWith(RobolectricTestRunner.class)
public class JsonItemViewTest {

    /** An expanded node offers to collapse (minus); a collapsed one offers to expand (plus). */
    @Test
    public void toggleIconMatchesTheNodeState() {
        JsonItemView item = new JsonItemView(RuntimeEnvironment.getApplication());
        ImageView icon = item.findViewById(R.id.iv_icon);
        item.setExpanded(true);
        assertEquals(R.drawable.jsonviewer_minus, shadowOf(icon.getDrawable()).getCreatedFromResId());
        item.setExpanded(false);
        assertEquals(R.drawable.jsonviewer_plus, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
