package app.identify.result2;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.newscan.panoramic.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Supplier;

import app.bean.convert.PicBean;
import app.ocr.capture.OcrIdentifyActivity;
import ocr.OcrManager;

/** Test helper: the made pictures that the recognition job tests feed through the app's own paths, and the wait for the reply. */
public final class MadePicture {

    private MadePicture() {
    }

    /** A white 400x200 page; with two black bands it reads as two lines of text. */
    public static Bitmap page(boolean withBands) {
        Bitmap page = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        if (withBands) {
            Paint ink = new Paint();
            ink.setColor(Color.BLACK);
            Canvas canvas = new Canvas(page);
            canvas.drawRect(20, 30, 380, 60, ink);
            canvas.drawRect(20, 120, 300, 150, ink);
        }
        return page;
    }

    /** Hands the page to OcrManager as the OCR camera does and presses recognise on the OCR identify screen. */
    public static OcrIdentifyActivity recognise(Bitmap page) {
        PicBean picture = new PicBean();
        picture.setBitmap(page);
        OcrManager.getInstance().clear();
        OcrManager.getInstance().getPictures().add(picture);
        OcrIdentifyActivity identify = Robolectric.buildActivity(OcrIdentifyActivity.class).setup().get();
        identify.findViewById(R.id.tv_operation).performClick();
        return identify;
    }

    /**
     * A green 300x300 picture with a red band along its top (40 rows) saved as album.jpg, in the reply that the album
     * picker gives to onActivityResult: identified from the whole crop frame it reads green, from a top strip red.
     */
    public static Intent albumReply() throws IOException {
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 160, 40));
        Paint band = new Paint();
        band.setColor(Color.RED);
        new Canvas(picture).drawRect(0, 0, 300, 40, band);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Polls the main looper until the probe gives a value (the server answers on another thread). */
    public static <T> T await(Supplier<T> probe) throws InterruptedException {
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
