package app.identify.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import server.AppServer;

/** Job 9 through its screens: an album picture is cropped, identified as an animal and shown on the result page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentifyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void albumPictureIsIdentifiedAndShown() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 160, 40));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("IDENTIFY_TYPE", 5);
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, start).setup().get();
        identify.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowLooper.idleMainLooper();
        identify.findViewById(R.id.tv_confirm).performClick();

        Intent next = await(() -> shadowOf(identify).getNextStartedActivity());
        assertEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, next).setup().get();
        assertEquals("green animal", ((TextView) result.findViewById(R.id.tv_result_name)).getText().toString());
    }

    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        T value = probe.get();
        for (int i = 0; i < 500 && value == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            value = probe.get();
        }
        assertNotNull("no answer in time", value);
        return value;
    }
}
