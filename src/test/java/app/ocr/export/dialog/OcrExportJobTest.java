/*
 * Exports recognised OCR text through the result page's export dialog and reads the saved file
 * back from MediaStore Downloads. recognisedPage repeats OcrJobTest's flow to reach a result page;
 * openExport clicks the fourth tool to open the dialog, chooseAndExport picks a format by its list
 * position and taps export, and export waits for the success dialog, takes the file name from its
 * text and queries Downloads for the bytes. PDF and TXT are list positions, so they follow the
 * order in which the dialog lists its formats. Fixtures start the local server once and call
 * ConsentedStart.agree before each test.
 */
package app.ocr.export.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static app.identify.result2.MadePicture.page;
import static app.identify.result2.MadePicture.recognise;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.AdSdkManager;
import app.core.ConsentedStart;
import app.ocr.capture.OcrIdentifyActivity;
import app.ocr.capture.OcrResultActivity;
import server.AppServer;

/** Job 8: the OCR result page's export tool converts the page through ConvertClient and saves the file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrExportJobTest {
    /**
     * Positions in the export dialog's format list: the first item is PDF and the third is TXT.
     */
    private static final int PDF = 0, TXT = 2;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Before
    public void agree() throws Exception {
        ConsentedStart.agree();
    }

    @Test
    public void recognisedTextIsExportedAsTxt() throws Exception {
        OcrResultActivity result = recognisedPage();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // The TXT file, decoded as UTF-8, must equal the shown text exactly.
        assertEquals(text, new String(export(result, TXT), StandardCharsets.UTF_8));
    }

    @Test
    public void recognisedTextIsExportedAsPdf() throws Exception {
        OcrResultActivity result = recognisedPage();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // ISO_8859_1 maps each byte to one character, so the PDF's binary bytes survive into a
        // String for the header and text checks.
        String pdf = new String(export(result, PDF), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        for (String line : text.trim().split("\n")) {
            // Each line must appear as a PDF text operator with its parentheses escaped; for
            // example, the line a(b) is expected as (a\(b\)) Tj.
            assertTrue(line, pdf.contains("(" + line.replace("(", "\\(").replace(")", "\\)") + ") Tj"));
        }
    }

    /** A page with no text: the converter reports the conversion Failed and the user is told why; nothing is saved. */
    @Test
    public void failedConversionReachesTheErrorPath() throws Exception {
        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.jpg");
        // The blank page is saved as a JPEG and handed to the result page directly through
        // picFilePath, without going through recognition.
        ImageUtils.save(page(false), blank, Bitmap.CompressFormat.JPEG);
        Intent intent = new Intent().putExtra("picFilePath", blank.getAbsolutePath());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();
        // Cleared after the page is built, so only a toast from the export itself can match.
        ShadowToast.reset();
        OcrExportDialog dialog = openExport(result);
        chooseAndExport(dialog, TXT);
        await(ShadowToast::getLatestToast);
        // The toast must carry the fixed failure prefix followed by the converter's reason.
        assertEquals("转换失败:No text found on the page", toast());
        // No success dialog may have been added to the export dialog.
        assertNull(dialog.getChildFragmentManager().findFragmentByTag("exportSuccess"));
    }

    /** With the config's ad switch on, a user who is not VIP gets the unlock dialog, and nothing is converted. */
    @Test
    public void exportWaitsForVipWhenTheAdSwitchIsOn() throws Exception {
        OcrResultActivity result = recognisedPage();
        // Turns the ad switch on through the config JSON; the finally block sets it back to 0 so
        // later tests are not gated.
        AdSdkManager.getInstance().updateConfig("{\"model\":{\"adTurn\":1}}");
        try {
            OcrExportDialog dialog = openExport(result);
            chooseAndExport(dialog, TXT);
            // Waits for the VIP tip dialog among the export dialog's child fragments, then takes
            // its view to check its texts.
            View tip = await(() -> dialog.getChildFragmentManager().findFragmentByTag("VipTipDialog")).requireView();
            assertEquals(result.getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free), ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
            assertEquals(result.getString(R.string.pub_identify_watch_video_to_experience_function), ((TextView) tip.findViewById(R.id.tv_experience)).getText().toString());
            assertTrue(tip.findViewById(R.id.tv_experience).getHeight() > 0);
            // With no loading dialog open, nothing has started converting.
            assertNull(dialog.getChildFragmentManager().findFragmentByTag("loading"));
        } finally {
            AdSdkManager.getInstance().updateConfig("{\"model\":{\"adTurn\":0}}");
        }
    }

    /** Runs the export dialog for one format and returns the bytes of the file it saved in Download/<package>/. */
    private static byte[] export(FragmentActivity page, int format) throws Exception {
        OcrExportDialog dialog = openExport(page);
        chooseAndExport(dialog, format);
        // A missing fragment casts to null, so await keeps polling until the success dialog is
        // added.
        OcrExportSuccessDialog success = await(() -> (OcrExportSuccessDialog) dialog.getChildFragmentManager().findFragmentByTag("exportSuccess"));
        // Idling lets the success dialog fill its view before its text is read.
        ShadowLooper.idleMainLooper();
        String shown = ((TextView) success.getView().findViewById(R.id.tv_content)).getText().toString();
        // Captures the file name after the app's Download folder, ending in the extension for the
        // chosen format with its dot escaped.
        Matcher path = Pattern.compile("Download/com\\.newscan\\.panoramic/(.*\\" + (format == PDF ? ".pdf" : ".txt") + ")").matcher(shown);
        assertTrue(shown, path.find());
        ContentResolver resolver = page.getContentResolver();
        // Looks up the Downloads row whose display name equals the captured name and fetches only
        // its id.
        try (Cursor row = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Downloads._ID},
                MediaStore.Downloads.DISPLAY_NAME + "=?", new String[]{path.group(1)}, null)) {
            assertTrue(row.moveToFirst());
            // Opens the file through the Downloads URI with the row's id appended and reads all of
            // its bytes.
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                return in.readAllBytes();
            }
        }
    }

    private static OcrExportDialog openExport(FragmentActivity page) {
        RecyclerView tools = page.findViewById(R.id.rv_content);
        layout(tools);
        // Item 3 of the tools list is export; the list is laid out first so that item exists.
        tools.getChildAt(3).performClick(); // export
        ShadowLooper.idleMainLooper();
        // Returns null if the dialog was not added under the tag "export".
        return (OcrExportDialog) page.getSupportFragmentManager().findFragmentByTag("export");
    }

    private static void chooseAndExport(OcrExportDialog dialog, int format) {
        RecyclerView formats = dialog.getView().findViewById(R.id.rv_content);
        layout(formats);
        // The format index picks the list item to select before export is tapped.
        formats.getChildAt(format).performClick();
        dialog.getView().findViewById(R.id.tv_export).performClick();
    }

    private static void layout(View view) {
        // Exact 1000 by 200 measure specs, then layout, make a RecyclerView bind its items without
        // a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 200);
    }

    /** The OCR job up to its result page, as OcrJobTest runs it: a page with two dark bands. */
    private static OcrResultActivity recognisedPage() throws Exception {
        // Same flow as OcrJobTest: a page with two bands, then the Intent the recognise page
        // starts.
        OcrIdentifyActivity identify = recognise(page(true));
        Intent next = await(() -> shadowOf(identify).getNextStartedActivity());
        return Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    private static String toast() {
        // Null when no toast has been shown since the last reset.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
