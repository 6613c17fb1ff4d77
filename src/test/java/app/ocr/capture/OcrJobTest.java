/*
 * Runs the OCR job through its activities with helpers from MadePicture: page(true) gives a page
 * with two dark bands, page(false) a blank page, recognise opens the recognise screen on one, and
 * await waits for a non-null value. A local server is started once for the class, and
 * ConsentedStart.agree runs before every test. The first test follows the text from the recognise
 * page to the result page, then copies it to the clipboard and saves it into history. The second
 * checks the no-text path, and the third checks album picks on the camera page and the album
 * page's layout.
 */
package app.ocr.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.identify.result2.MadePicture.await;
import static app.identify.result2.MadePicture.page;
import static app.identify.result2.MadePicture.recognise;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bean.convert.PathItem;
import app.cleanup.select.MediaListJobsTest;
import app.core.ConsentedStart;
import app.core.HistoryManager;
import app.db.MessageEntity;
import server.AppServer;

/** Job 7 through its screens: the recognise page sends the page, the result page shows, copies and saves the lines. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class and left running for every test.
        AppServer.start();
    }

    /** The history database opens once the user agrees (MainApplication.initSdk). */
    @Before
    public void agree() throws Exception {
        ConsentedStart.agree();
    }

    @Test
    public void pageWithTwoDarkBandsIsReadCopiedAndSaved() throws Exception {
        OcrIdentifyActivity identify = recognise(page(true));
        // The operation control must be laid out with a height while recognition runs.
        assertTrue(identify.findViewById(R.id.tv_operation).getHeight() > 0);
        // Waits until the recognise page starts its next activity; the test then checks that it is
        // the result page.
        Intent next = await(() -> shadowOf(identify).getNextStartedActivity());
        assertEquals(OcrResultActivity.class.getName(), next.getComponent().getClassName());

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, next).setup().get();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        // Two bands give two lines; trim drops outer blank space so a trailing newline does not
        // add an empty line.
        assertEquals(2, text.trim().split("\n").length);

        RecyclerView tools = result.findViewById(R.id.rv_content);
        // Idling first lets pending layout work finish before visibility and heights are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(!result.findViewById(R.id.iv_original).isShown() && tools.getHeight() > 0
                && result.findViewById(R.id.tv_save).getHeight() > 0); // the original waits for Proofread; the tools and Save show
        // Measuring and laying the list out at exactly 1000 by 200 makes it bind its items so they
        // can be clicked; item 1 is copy.
        tools.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1000, 200);
        tools.getChildAt(1).performClick(); // copy
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the text shown on the result page.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.tv_save).performClick();
        // Mapping an empty or null history to null keeps await waiting until the saved row
        // appears.
        List<MessageEntity> rows = await(() -> {
            List<MessageEntity> recent = HistoryManager.getInstance().getRecentHistory();
            return recent == null || recent.isEmpty() ? null : recent;
        });
        assertEquals(text, rows.get(0).getNote());
        // The row must carry the shown text as its note, type 2, and a label that is the path of a
        // file that exists.
        assertEquals(Integer.valueOf(2), rows.get(0).getType());
        assertTrue(new File(rows.get(0).getLabel()).isFile());
    }

    /** A blank page comes back with no words: the user is told and no result page opens. */
    @Test
    public void blankPageReachesTheNoTextPath() throws Exception {
        // Clearing old toasts keeps one shown by an earlier test from being taken as this one.
        ShadowToast.reset();
        OcrIdentifyActivity identify = recognise(page(false));
        await(() -> ShadowToast.getLatestToast());
        // ToastUtils shows the toast in its own view, so the text is read from its
        // android.R.id.message child.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(identify.getString(R.string.pub_identify_failed_to_identify_any_text), toast.getText().toString());
        // No activity may have been started after the no-text message.
        assertNull(shadowOf(identify).getNextStartedActivity());
    }

    /** Pictures picked in the album are counted on the camera page's complete button; the album page keeps Import on screen. */
    @Test
    public void albumPicksAreCountedOnComplete() throws Exception {
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class).setup().get();
        // Two picks whose paths need not exist; they are fed straight to onActivityResult with the
        // request and result codes the camera page checks.
        ArrayList<PathItem> picks = new ArrayList<>(Arrays.asList(new PathItem("/a.jpg"), new PathItem("/b.jpg")));
        camera.onActivityResult(OcrCameraActivity.REQUEST_SELECT_ALBUM, OcrCameraActivity.RESULT_SELECT_SUCCESS,
                new Intent().putExtra("selectAlbumData", picks));
        TextView complete = camera.findViewById(R.id.tv_complete);
        // Waits until the button has text; two picks must read "Complete (2)".
        assertEquals("Complete (2)", await(() -> complete.length() > 0 ? complete.getText().toString() : null));
        assertTrue(complete.isShown() && complete.getHeight() > 0 && camera.findViewById(R.id.take_photo_button).getHeight() > 0);

        // the album page lists a 500x500 picture in a grid cell, and Import stays on screen below the grid
        File big = new File(camera.getCacheDir(), "big.png");
        // A 500 by 500 PNG written to the cache folder stands for the picture the grid must list.
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the media provider from MediaListJobsTest under the authority "media", so the
        // insert below and the album page's query both reach it.
        Robolectric.setupContentProvider(MediaListJobsTest.MadeMediaProvider.class, "media");
        ContentValues row = new ContentValues();
        row.put("_data", big.getPath());
        // The row carries only the _data path of the made picture.
        camera.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        SelectAlbumActivity album = Robolectric.buildActivity(SelectAlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // Waits until the first grid cell's cover image has a drawable, meaning the picture was
        // loaded.
        await(() -> grid.getChildCount() > 0 ? ((ImageView) grid.getChildAt(0).findViewById(R.id.iv_cover)).getDrawable() : null);
        ShadowLooper.idleMainLooper();
        assertTrue(album.findViewById(R.id.tv_import).getHeight() > 0);
    }
}
