/*
 * Drives the animal identification flow across its two screens under Robolectric with native
 * graphics. A local server is started once for the class, and IdentifyActivity is opened with
 * identify type 5 and fed MadePicture's album reply. The test checks the crop screen's OK button
 * layout, confirms, then polls for the intent that starts the result page. It builds that page
 * from the intent and checks the name it shows.
 */
package app.identify.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.newscan.panoramic.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.AppServer;

/** Job 9 through its screens: an album picture is cropped, identified as an animal and shown on the result page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test in the class, since the identification request goes to this
        // server.
        AppServer.start();
    }

    @Test
    public void albumPictureIsIdentifiedAndShown() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("IDENTIFY_TYPE", 5);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, start).setup().get();
        // The picture is green with a red top band, so the expected "green animal" holds only if
        // the whole crop frame is identified.
        identify.onActivityResult(4000, Activity.RESULT_OK, MadePicture.albumReply());
        // Runs the queued main-thread work, such as loading and laying out the crop view, before
        // any view is measured.
        ShadowLooper.idleMainLooper();
        View confirm = identify.findViewById(R.id.tv_confirm);
        assertTrue(confirm.isShown() && confirm.getHeight() > 0); // crop mode shows a tappable OK
        View frame = identify.findViewById(R.id.overlay_view);
        // Both OK and cancel must start at or below the frame's bottom edge, so neither covers the
        // frame's corners.
        assertTrue(frame.getBottom() <= confirm.getTop() && frame.getBottom() <= identify.findViewById(R.id.ll_cancel).getTop()); // below the crop frame, not on its corners
        confirm.performClick();

        // The next intent stays null until the server answers on another thread; await retries up
        // to 500 times, 20 ms apart, before failing.
        Intent next = await(() -> shadowOf(identify).getNextStartedActivity());
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not launch the started intent, so the result page is built from it
        // here.
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        assertEquals("green animal", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
        assertTrue(result.findViewById(R.id.tv_re_identify).getHeight() > 0);
    }
}
