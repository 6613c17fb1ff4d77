/*
 * Drives the QR screens end to end under native graphics. A made code is saved as a PNG and handed
 * to the scanner as its intent's data, and the decoded text must reach the result page. Typed text
 * must become a code, plain and with a logo, that ScanPreviewActivity.decode reads back. Blank
 * text must start nothing. Each test builds GenerateQrCodeIndexActivity and advances the main
 * looper with idle() so posted work runs. It then follows started intents from screen to screen,
 * building each target activity with the intent it received.
 */
package app.qrcode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.maning.mlkitscanner.scan.ScanPreviewActivity;
import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import encoder.AdHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeJobsTest {

    @Before
    public void grantCamera() {
        // Granted on the application before each test, so every activity built afterwards sees
        // CAMERA as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Job 5: the QR tab's scan button, a picture holding a made code, the result page with its text. */
    @Test
    public void scannedPictureShowsItsTextOnTheResultPage() throws Exception {
        String text = "https://example.org/item?id=42";
        // The cache directory gives a writable place whose file Uri the scanner intent can carry.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so every module of the code survives and the decoded text can be
            // compared exactly.
            AdHolder.createQrBitmap(text).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GenerateQrCodeIndexActivity host = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        idle();

        host.findViewById(R.id.ll_scan_qr_code).performClick();
        // getNextStartedActivity removes the intent it returns, so the later read at the result
        // step sees only what was started after this one.
        Intent scanner = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanPreviewActivity.class.getName(), scanner.getComponent().getClassName());
        // The picture's Uri becomes the scanner's data; the test expects setup to decode it and
        // start the result page.
        Robolectric.buildActivity(ScanPreviewActivity.class, scanner.setData(Uri.fromFile(picture))).setup();
        idle();

        // Robolectric keeps started activities in one shared record, so reading it through host
        // also returns what the scanner started.
        Intent resultPage = shadowOf(host).getNextStartedActivity();
        assertNotNull(resultPage);
        assertEquals(text, resultPage.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
        // The result can open either of two pages; the test builds whichever the intent names, and
        // both must show the text in tv_content.
        Class<? extends android.app.Activity> page = resultPage.getComponent().getClassName().equals(ScanResultActivity.class.getName())
                ? ScanResultActivity.class : app.identify.result2.QrCodeResultActivity.class;
        android.app.Activity result = Robolectric.buildActivity(page, resultPage).setup().get();
        assertEquals(text, ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
    }

    /** Job 6: typed text becomes a code, plain and with a logo, that scans back to the text. */
    @Test
    public void typedTextBecomesCodeThatScansBack() {
        String text = "hello, code 123";
        GenerateQrCodeIndexActivity host = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        idle();
        ((EditText) host.findViewById(R.id.et_content)).setText("  " + text + " ");
        host.findViewById(R.id.tv_create_qr_code).performClick();

        Intent create = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateQrCodeActivity.class.getName(), create.getComponent().getClassName());
        CreateQrCodeActivity page = Robolectric.buildActivity(CreateQrCodeActivity.class, create).setup().get();
        idle();
        // decode returns every code found in the bitmap, so a list of exactly the one trimmed text
        // is expected.
        assertEquals(List.of(text), ScanPreviewActivity.decode(shown(page)));

        RecyclerView logos = page.findViewById(R.id.rv_content);
        // Measuring and laying out (1000 by 200) makes the RecyclerView bind its first items;
        // without it getChildAt(0) would return null.
        logos.measure(0, 0);
        logos.layout(0, 0, 1000, 200);
        // Choosing the first logo redraws the code, which must still decode to the same text.
        logos.getChildAt(0).performClick();
        idle();
        assertEquals(List.of(text), ScanPreviewActivity.decode(shown(page)));

        page.findViewById(R.id.tv_complete).performClick();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View root = preview.getWindow().getDecorView(), back = preview.findViewById(R.id.iv_back);
        // With native graphics, drawing the decor view into this bitmap yields the real rendered
        // pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2], drawn = new int[back.getWidth() * back.getHeight()];
        back.getLocationInWindow(at);
        // Copies just the back button's rectangle, found from its position in the window, out of
        // the whole screen.
        screen.getPixels(drawn, 0, back.getWidth(), at[0], at[1], back.getWidth(), back.getHeight());
        assertTrue(drawn.length > 0 && Arrays.stream(drawn).distinct().count() > 1); // the back button shows a word, not a flat square
    }

    /** The create button refuses an empty or blank text and opens nothing. */
    @Test
    public void blankTextOpensNoCode() {
        GenerateQrCodeIndexActivity host = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        idle();
        ((EditText) host.findViewById(R.id.et_content)).setText("   ");
        host.findViewById(R.id.tv_create_qr_code).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Fails the test if the code image is empty; the cast assumes the ImageView holds a
     * BitmapDrawable.
     */
    private static Bitmap shown(CreateQrCodeActivity page) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr_code)).getDrawable();
        assertTrue(drawable.getBitmap().getWidth() > 0);
        return drawable.getBitmap();
    }

    private static void idle() {
        // Runs everything posted to the paused main looper that falls due within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
